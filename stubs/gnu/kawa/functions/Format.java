// Stand-in for the Kawa runtime the screens were compiled against: formatted output.
package gnu.kawa.functions;

public class Format {
    /**
     * Fills in a format string: each ~A is replaced by the next argument as text, and ~~ by a
     * tilde. The style number is not used.
     */
    public static String formatToString(int style, Object format, Object... args) {
        String text = format.toString();
        StringBuilder out = new StringBuilder();
        int next = 0;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '~' && i + 1 < text.length()) {
                char directive = text.charAt(++i);
                if (directive == 'A' || directive == 'a') {
                    out.append(args[next++]);
                    continue;
                }
                // Kawa's format also takes directives such as ~S and ~%, which throw here.
                if (directive != '~') {
                    throw new IllegalArgumentException("unknown format directive ~" + directive);
                }
            }
            out.append(c);
        }
        return out.toString();
    }
}
