/*
 * Checks the runtime rules the screens depend on, using activities opened through ScreenDriver. A
 * handler that throws must end in the Runtime Error alert, whose End Application button finishes
 * the screen. An App Inventor error must be titled with its own type. dispatchEvent must run a
 * handler only when both the component and the name match what the form bound. Each frame's lookup
 * and event procedures are also called directly as ModuleMethods, to check their argument handling
 * and results.
 */
package valvadex.ai_miguel_sevi.Innovaciones_Stem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import gnu.expr.ModuleMethod;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.WrongType;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The rules and error paths that the screens' jobs rest on: errors in handlers, event
 * delegation, and the frames' argument checks.
 */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {
    @Test
    public void aFailingHandlerShowsTheRuntimeErrorAlert() {
        // With this set, starting an intent that no activity resolves throws, so the Helicóptero
        // handler's view intent fails inside its handler.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Indice screen = ScreenDriver.open(Indice.class);
        // No app here opens the link, so the handler fails inside StartActivity.
        assertNull(ScreenDriver.tap(screen, "Helicóptero"));
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Runtime Error", shadowOf(alert).getTitle().toString());
        Button end = alert.getButton(AlertDialog.BUTTON_POSITIVE);
        assertEquals("End Application", end.getText().toString());
        end.performClick();
        // Idling the main looper runs whatever the click queued, so the finish has taken effect
        // before isFinishing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());

        // An App Inventor error is titled with its own type.
        Nivel1 nivel1 = ScreenDriver.open(Nivel1.class);
        // Called directly: the error's second argument becomes the alert title and its first the
        // message.
        nivel1.processException(new YailRuntimeError("no such screen", "Open Another Screen"));
        alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Open Another Screen", shadowOf(alert).getTitle().toString());
        assertEquals("no such screen", shadowOf(alert).getMessage().toString());
    }

    @Test
    public void dispatchEventRunsOnlyTheHandlerOfThatVeryComponent() {
        Indice screen = ScreenDriver.open(Indice.class);
        // A name bound to another component: not handled, and its delegation stays.
        assertFalse(screen.dispatchEvent(screen.Bot_retro, "Bot_Home", "Click", new Object[0]));
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertEquals(Screen1.class.getName(), ScreenDriver.tap(screen, "boton_home.png").getComponent().getClassName());

        // A name not bound in the form is unregistered at its first event: once the name is
        // bound, the dispatcher offers it again only after it is registered again.
        EventDispatcher.registerEventForDelegation(screen, "Ghost", "Click");
        // This tap offers Click to the unbound name Ghost, which drops its registration.
        // Helicóptero's own handler also runs.
        ScreenDriver.tap(screen.Bot_Helicoptero.getView());
        screen.addToFormEnvironment(symbol("Ghost"), screen.Bot_Helicoptero);
        // The handler bound under Ghost$Click is the back button's procedure, so a run of it shows
        // up as a Niveles start.
        screen.addToFormEnvironment(symbol("Ghost$Click"), screen.botRetroClickProc);
        ScreenDriver.tap(screen.Bot_Helicoptero.getView());
        // startedScreens drains every intent since the last call, those of both earlier taps
        // included.
        assertFalse(startedScreens(screen).contains(Niveles.class.getName()));
        EventDispatcher.registerEventForDelegation(screen, "Ghost", "Click");
        ScreenDriver.tap(screen.Bot_Helicoptero.getView());
        // After registering again, the same tap now also runs the Ghost handler.
        assertTrue(startedScreens(screen).contains(Niveles.class.getName()));
    }

    private static SimpleSymbol symbol(String name) {
        // readResolve returns the shared, interned symbol for the name rather than the fresh
        // object, so it matches the keys of the form's environment.
        return (SimpleSymbol) new SimpleSymbol(name).readResolve();
    }

    /** The screens the activity has started since last asked. */
    private static List<String> startedScreens(Activity screen) {
        List<String> names = new ArrayList<>();
        // Each call removes one intent, so the loop ends once the queue is empty.
        for (Intent intent; (intent = shadowOf(screen).getNextStartedActivity()) != null; ) {
            // A view intent has no component, so it is listed by its data string instead.
            names.add(intent.getComponent() == null ? intent.getDataString() : intent.getComponent().getClassName());
        }
        return names;
    }

    @Test
    public void eachFrameRejectsAKeyThatIsNotASymbol() throws Throwable {
        // Each row pairs a screen class with the public field that holds its lookup procedure;
        // Indice's field has a Proc suffix.
        Object[][] lookups = {
            {Screen1.class, "lookupInFormEnvironment"},
            {Niveles.class, "lookupInFormEnvironment"},
            {Nivel1.class, "lookupInFormEnvironment"},
            {Nivel2.class, "lookupInFormEnvironment"},
            {Indice.class, "lookupInFormEnvironmentProc"},
            {InfGen.class, "lookupInFormEnvironment"},
            {MatIndex.class, "lookupInFormEnvironment"},
        };
        for (Object[] lookup : lookups) {
            @SuppressWarnings("unchecked")
            Activity screen = ScreenDriver.open((Class<? extends Activity>) lookup[0]);
            ModuleMethod method = (ModuleMethod) screen.getClass().getField((String) lookup[1]).get(screen);
            // A symbol bound to nothing gives back the default passed as the second argument.
            assertEquals("fallback", method.apply2(symbol("nowhere"), "fallback"));
            try {
                // A plain string key must raise WrongType, and the message must name the offending
                // value.
                method.apply1("Label1");
                fail(lookup[0] + " took a string for a symbol");
            } catch (WrongType expected) {
                assertTrue(expected.getMessage(), expected.getMessage().contains("Label1"));
            }
        }
    }

    @Test
    public void eachFrameTakesEventsAndErrorsThroughItsProcedures() throws Throwable {
        // Screen, its process-exception and dispatchEvent procedures, a button, the screen it opens.
        Object[][] screens = {
            {Screen1.class, "processException", "dispatchEvent", "B_niveles", Niveles.class},
            {Niveles.class, "processException", "dispatchEvent", "B_niv1", Nivel1.class},
            {Nivel1.class, "processException", "dispatchEvent", "Bot_home", Screen1.class},
            {Nivel2.class, "processException", "dispatchEvent", "Bot_home", Screen1.class},
            {Indice.class, "processExceptionProc", "dispatchEventProc", "Bot_Home", Screen1.class},
            {InfGen.class, "processException", "dispatchEvent", "Button1", Screen1.class},
            {MatIndex.class, "processException", "dispatchEvent", "B_home", Screen1.class},
        };
        for (Object[] row : screens) {
            @SuppressWarnings("unchecked")
            Activity screen = ScreenDriver.open((Class<? extends Activity>) row[0]);
            // The button is read from the field of the same name that is passed as the event name,
            // so component and name agree, the case dispatch must accept.
            ModuleMethod dispatch = (ModuleMethod) screen.getClass().getField((String) row[2]).get(screen);
            Object button = screen.getClass().getField((String) row[3]).get(screen);
            // The arguments are component, name, event and event arguments; TRUE means a handler
            // ran.
            assertEquals(row[0] + " dispatched no event", Boolean.TRUE, dispatch.apply4(button, row[3], "Click", new Object[0]));
            assertEquals(((Class<?>) row[4]).getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

            ModuleMethod process = (ModuleMethod) screen.getClass().getField((String) row[1]).get(screen);
            // A YailRuntimeError passed to the exception procedure must produce an alert titled
            // with its type.
            process.apply1(new YailRuntimeError("no such screen", "Open Another Screen"));
            assertEquals("Open Another Screen", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        }
    }
}
