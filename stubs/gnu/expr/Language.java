// Stand-in for the Kawa runtime the screens were compiled against: the language in force.
package gnu.expr;

public class Language {
    private static final ThreadLocal<Language> defaultLanguage = new ThreadLocal<>();

    /** Makes the language the default one for this thread. */
    public static void setDefaults(Language language) {
        defaultLanguage.set(language);
    }
}
