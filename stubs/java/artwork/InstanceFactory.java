// Stand-in for a crypto engine factory interface (made-up name), named by app.dispatch3.DispatchWrapper's newInstance; only the members that file uses.
package artwork;

import java.security.NoSuchAlgorithmException;

import javax.crypto.NoSuchPaddingException;

public interface InstanceFactory {
    Object newInstance() throws NoSuchAlgorithmException, NoSuchPaddingException;
}
