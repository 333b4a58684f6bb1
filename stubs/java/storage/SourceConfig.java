// Stand-in for a storage source configuration (made-up name), named by app.dispatch3.DispatchWrapper's the SourceConfig constructor (kind 7); only the members that file uses.
package storage;

public final class SourceConfig {
}
