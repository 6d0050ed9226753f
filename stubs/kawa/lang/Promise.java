// Stand-in for the Kawa runtime the screens were compiled against: a delayed computation.
package kawa.lang;

import gnu.mapping.Procedure;

/**
 * Holds a thunk until it is forced; the first force runs it and keeps its value for later ones.
 */
public class Promise {
    private Object thunk;
    private Object value;

    public Promise(Object thunk) {
        this.thunk = thunk;
    }

    public Object force() throws Throwable {
        if (thunk != null) {
            value = ((Procedure) thunk).apply0();
            thunk = null;
        }
        return value;
    }
}
