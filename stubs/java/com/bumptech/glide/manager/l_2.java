// Stand-in for Glide's request manager fragment (obfuscated name), named by app.dispatch3.DispatchWrapper's toString (kind 18); only the members that file uses.
package com.bumptech.glide.manager;

public class l_2 {
}
