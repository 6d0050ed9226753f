// Stand-in for the Kawa runtime the screens were compiled against: a wrong argument type.
package gnu.mapping;

/**
 * Says which argument of which procedure had a value of the wrong type.
 */
public class WrongType extends RuntimeException {
    public WrongType(ClassCastException cause, String procedureName, int argumentNumber, Object value) {
        super("Argument #" + argumentNumber + " (" + value + ") to '" + procedureName + "' has wrong type", cause);
    }
}
