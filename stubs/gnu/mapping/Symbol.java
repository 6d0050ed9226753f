// Stand-in for the Kawa runtime the screens were compiled against: a named symbol.
package gnu.mapping;

/**
 * A symbol is known by its name. Symbols are interned (see SimpleSymbol.readResolve), so two
 * symbols of the same name are the same object and compare by identity.
 */
public abstract class Symbol {
    final String name;

    protected Symbol(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
