// Stand-in for Glide's request manager tree node (obfuscated name), named by app.dispatch3.DispatchWrapper's class declaration; only the members that file uses.
package com.bumptech.glide.manager;

public interface n_2 {
}
