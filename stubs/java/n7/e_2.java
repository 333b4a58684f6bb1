// Stand-in for the library callback interface artwork.detail.FileCallback implements; no member of it is called.
package n7;

public interface e_2 {
}
