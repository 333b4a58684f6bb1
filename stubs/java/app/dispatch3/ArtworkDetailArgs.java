// Stand-in for a library class under a made-up name that only selects a constructor, named by app.dispatch3.DispatchWrapper's the kind 11 constructor; only the members that file uses.
package app.dispatch3;

public final class ArtworkDetailArgs {
}
