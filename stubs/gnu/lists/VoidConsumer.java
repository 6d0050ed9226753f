// Stand-in for the Kawa runtime the screens were compiled against: a consumer that drops all.
package gnu.lists;

public class VoidConsumer implements Consumer {
    public static final VoidConsumer instance = new VoidConsumer();

    @Override
    public void writeObject(Object value) {
    }
}
