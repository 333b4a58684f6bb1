// Stand-in for the push SDK's database query callback (OneSignal internals, made-up name the code uses): receives the rows a query found.
package app.functions;

import app.database.RowCursor;

public interface QueryCallback {
    void onCursor(RowCursor cursor);
}
