/*
 * Tests each screen's navigation end to end under Robolectric. Every screen is opened with
 * ScreenDriver, its buttons are found by visible text or picture file name and tapped, and the
 * intent it asked Android to start is checked. assertOpens expects an explicit intent naming
 * another screen class, while assertViews expects an ACTION_VIEW intent with an exact data string.
 * Each tap takes its own intent off the queue, so one screen can be tapped many times in one test.
 * The last test checks layout that opening a screen sets up: title, scroll root, label style,
 * table placement, pictures, percentage width and colours.
 */
package valvadex.ai_miguel_sevi.Innovaciones_Stem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TableRow;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * One test a job: each screen opened as Android opens it, its real buttons tapped, and what it
 * asked Android to start checked.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * Picture buttons are found by asset file name, because loading the picture sets it as the
     * view's content description.
     */
    private static final String BACK = "boton_retroceso.png";
    private static final String HOME = "boton_home.png";

    private static void assertOpens(Activity screen, String button, Class<? extends Activity> target) {
        Intent started = ScreenDriver.tap(screen, button);
        // The button name is the assert message, so a failure says which tap went wrong.
        assertEquals(button, target.getName(), started.getComponent().getClassName());
    }

    private static void assertViews(Activity screen, String button, String uri) {
        Intent started = ScreenDriver.tap(screen, button);
        assertEquals(button, Intent.ACTION_VIEW, started.getAction());
        // The data string is compared in its encoded form, so the percent escapes in the expected
        // values must stay as written.
        assertEquals(button, uri, started.getDataString());
    }

    @Test
    public void screen1OpensTheThreeMenus() {
        Screen1 screen = ScreenDriver.open(Screen1.class);
        assertOpens(screen, "Niveles", Niveles.class);
        assertOpens(screen, "Descubriendo Scratch", InfGen.class);
        assertOpens(screen, "Matemáticas", MatIndex.class);
    }

    @Test
    public void nivelesOpensEachLevel() {
        Niveles screen = ScreenDriver.open(Niveles.class);
        assertOpens(screen, "Nivel 1", Nivel1.class);
        assertOpens(screen, "Nivel 2", Nivel2.class);
        // Nivel 3 and Nivel 4 both open Indice.
        assertOpens(screen, "Nivel 3", Indice.class);
        assertOpens(screen, "Nivel 4", Indice.class);
        assertOpens(screen, BACK, Screen1.class);
        assertOpens(screen, HOME, Screen1.class);
    }

    @Test
    public void nivel1StartsEachTutorial() {
        Nivel1 screen = ScreenDriver.open(Nivel1.class);
        assertViews(screen, "Bailamos", "https://www.school.example/projects/%C2%BFbailamos");
        assertViews(screen, "Programación", "http://blog.example/blog/programacion-proyecto-a-bailar");
        assertViews(screen, "Anima tu nombre", "https://www.school.example/projects/anima-tu-nombre-2");
        assertViews(screen, "A volar", "https://www.school.example/projects/volar-0");
        assertViews(screen, "Carrera", "https://www.school.example/projects/%C2%BFuna-carrera");
        assertViews(screen, "Libro de Clase (ESP)", "https://drive.google.com/file/d/EXAMPLE_FILE_ID_ES/view?usp=sharing");
        assertViews(screen, "Libro de Clase (ENG)", "https://drive.google.com/open?id=EXAMPLE_FILE_ID_EN");
        // From a level, back returns to Niveles while home returns to Screen1; on InfGen and
        // MatIndex, both go to Screen1.
        assertOpens(screen, BACK, Niveles.class);
        assertOpens(screen, HOME, Screen1.class);
    }

    @Test
    public void nivel2GoesBackOrHome() {
        Nivel2 screen = ScreenDriver.open(Nivel2.class);
        assertOpens(screen, BACK, Niveles.class);
        assertOpens(screen, HOME, Screen1.class);
    }

    @Test
    public void indiceStartsItsGames() {
        Indice screen = ScreenDriver.open(Indice.class);
        assertViews(screen, "Helicóptero", "https://www.school.example/stem/helicoptero");
        assertViews(screen, "Super Gato Bross", "https://www.school.example/stem/super-gato-bross");
        assertOpens(screen, BACK, Niveles.class);
        assertOpens(screen, HOME, Screen1.class);
    }

    @Test
    public void infGenStartsEachDocument() {
        InfGen screen = ScreenDriver.open(InfGen.class);
        assertViews(screen, "Información General", "http://blog.example/blog/descubriendo-scratch");
        assertViews(screen, "Propuesta de Aplicación", "https://drive.google.com/file/d/DRIVE_FILE_ID_1/view?usp=sharing");
        assertViews(screen, "Curriculum en Inglés", "https://drive.google.com/open?id=DRIVE_FILE_ID_2");
        assertViews(screen, "Curriculum en Castellano", "https://drive.google.com/open?id=DRIVE_FILE_ID_3");
        assertViews(screen, "Rúbrica", "https://school.example/proyecto/r%C3%BAbrica-evaluaci%C3%B3n");
        assertViews(screen, "Presentación a Profesores", "https://drive.google.com/open?id=DRIVE_FILE_ID_4");
        assertOpens(screen, BACK, Screen1.class);
        assertOpens(screen, HOME, Screen1.class);
    }

    @Test
    public void matIndexStartsEachMathsApp() {
        MatIndex screen = ScreenDriver.open(MatIndex.class);
        assertViews(screen, "4x1 Operaciones ( + - x / )", "https://www.school.example/stem/c%C3%A1lculo-4-x-1");
        assertViews(screen, "Tablas Multiplicar", "https://www.school.example/stem/tablas-de-multiplicar");
        assertViews(screen, "Dibujar figuras planas", "https://www.school.example/stem/dibujar-figuras-planas");
        assertViews(screen, "Eje de coordenadas", "https://www.school.example/stem/situar-puntos-en-eje-de-coordenadas");
        assertOpens(screen, BACK, Screen1.class);
        assertOpens(screen, HOME, Screen1.class);
    }

    @Test
    public void openingAScreenLaysOutWhatItsInitThunksSet() {
        Indice indice = ScreenDriver.open(Indice.class);
        // The title matches the Niveles button that opens this screen.
        assertEquals("Nivel 3", indice.getTitle().toString());
        // The first child of the content view is a ScrollView, so the whole screen scrolls.
        assertTrue(indice.findViewById(android.R.id.content) instanceof ViewGroup
                && ((ViewGroup) indice.findViewById(android.R.id.content)).getChildAt(0) instanceof ScrollView);
        TextView label = (TextView) indice.Label1.getView();
        assertEquals("Nivel 3", label.getText().toString());
        assertEquals(30f, label.getTextSize(), 0.01f);
        assertEquals(Typeface.BOLD, label.getTypeface().getStyle());
        // The home button: row 0, column 1 of the table, showing its picture.
        View home = indice.Bot_Home.getView();
        // The button sits in a cell whose parent is a TableRow; the cell's index in the row is its
        // column and the row's index in the table is its row.
        View cell = (View) home.getParent();
        TableRow row = (TableRow) cell.getParent();
        assertEquals(1, row.indexOfChild(cell));
        assertEquals(0, ((ViewGroup) row.getParent()).indexOfChild(row));
        assertEquals("boton_home.png", home.getContentDescription().toString());
        // A bitmap background means the asset was found, since a missing one leaves the button's
        // own background.
        assertTrue(home.getBackground() instanceof BitmapDrawable);
        int screenWidth = indice.getResources().getDisplayMetrics().widthPixels;
        // A 70 percent width is encoded as -1070 and turned into screen * 70 / 100 pixels; on a
        // 320-pixel-wide screen that is 224.
        assertEquals(screenWidth * 70 / 100, indice.Image2.getView().getLayoutParams().width);
        // Two-word colours: black text on Helicóptero, grey button and white text on LIBRO.
        assertEquals(0xFF000000, ((TextView) indice.Bot_Helicoptero.getView()).getCurrentTextColor());
        Nivel1 nivel1 = ScreenDriver.open(Nivel1.class);
        // The colour arrives as a ColorDrawable set by BackgroundColor. Only App Inventor's None
        // value leaves the background unchanged.
        assertEquals(0xFF888888, ((ColorDrawable) nivel1.LIBRO.getView().getBackground()).getColor());
        assertEquals(0xFFFFFFFF, ((TextView) nivel1.LIBRO.getView()).getCurrentTextColor());
    }
}
