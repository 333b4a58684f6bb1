// Stand-in for a crypto engine wrapper (made-up name), named by app.dispatch3.DispatchWrapper's newInstance and the ArtworkFragment constructor (kind 24); only the members that file uses.
package artwork;

import java.security.NoSuchAlgorithmException;

import javax.crypto.NoSuchPaddingException;

public abstract class ArtworkFragment {
    /** The engine for the algorithm, from the given provider or the default one when null. */
    public abstract Object create(String provider) throws NoSuchAlgorithmException, NoSuchPaddingException;
}
