/*
 * Tests Model and View through a model that counts exit calls and a view that records its last
 * update. The model keeps the first view set and passes notifications on to its observers. Showing
 * without a window prints a notice naming the view's class and leaves the view hidden. With a
 * window, show places it at the given point, and closing it calls exit on the view's current model
 * only while exit-on-close is enabled. Each test that builds a window stores it in windowed, so
 * the @After method can dispose of it.
 */
package mvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Point;
import java.awt.event.WindowEvent;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Observable;

import javax.swing.JLabel;

import org.junit.After;
import org.junit.Test;

public class ModelViewTest
{
    static class CountingModel extends Model
    {
        /**
         * Counting exit calls instead of ending the JVM lets a test assert how many times closing
         * the window reached the model.
         */
        int exits;

        public void exit() { exits++; }

        void change(Object arg)
        {
            // notifyObservers reaches no observer unless setChanged comes first.
            setChanged();
            notifyObservers(arg);
        }
    }

    static class RecordingView extends View
    {
        Observable source;
        Object arg;

        RecordingView(Model model, boolean withWindow)
        {
            super(new Screen(), model);
            // Only when withWindow is set does the view get a Window, so tests that need no window
            // create none.
            if ( withWindow )
                window = new Window();
        }

        public void update(Observable o, Object arg)
        {
            source = o;
            this.arg = arg;
        }
    }

    private RecordingView windowed;

    @After
    public void disposeWindow()
    {
        // windowed is null in tests that build no window.
        if ( windowed != null )
            windowed.getWindow().dispose();
    }

    @Test
    public void modelKeepsItsFirstViewAndNotifiesItsObservers()
    {
        CountingModel model = new CountingModel();
        RecordingView first = new RecordingView(model, false);
        model.setView(first);
        // The second view is ignored, so getView still returns the first.
        model.setView(new RecordingView(model, false));
        assertSame(first, model.getView());

        model.addObserver(first);
        model.change("changed");
        assertSame(model, first.source);
        assertEquals("changed", first.arg);
    }

    @Test
    public void showWithoutWindowPrintsNoticeAndStaysHidden()
    {
        RecordingView view = new RecordingView(new CountingModel(), false);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream stdout = System.out;
        // The stream auto-flushes so that the captured text is complete when it is read after
        // show.
        System.setOut(new PrintStream(out, true));
        try
        {
            view.show();
        }
        finally
        {
            // The real stdout is restored even if show throws.
            System.setOut(stdout);
        }
        assertTrue(out.toString().contains(RecordingView.class.getName()));
        assertFalse(view.isShown());
    }

    @Test
    public void showAtPointShowsTheWindowThereAndHideHidesIt()
    {
        windowed = new RecordingView(new CountingModel(), true);
        Window window = windowed.getWindow();
        JLabel label = new JLabel("status");
        window.add(label);
        // add places the component in the window's content pane.
        assertSame(window.getContentPane(), label.getParent());

        windowed.show(40, 30);
        assertTrue(window.isVisible());
        assertTrue(windowed.isShown());
        assertEquals(new Point(40, 30), window.getLocation());

        windowed.hide();
        assertFalse(window.isVisible());
        assertFalse(windowed.isShown());
    }

    @Test
    public void closingTheWindowExitsThroughTheCurrentModel()
    {
        CountingModel first = new CountingModel();
        windowed = new RecordingView(first, true);
        WindowEvent closing = new WindowEvent(windowed.getWindow(), WindowEvent.WINDOW_CLOSING);

        windowed.setExitOnClose(true);
        // Enabling exit-on-close twice must still give exactly one exit per close.
        windowed.setExitOnClose(true);
        windowed.getWindow().dispatchEvent(closing);
        assertEquals(1, first.exits);

        CountingModel second = new CountingModel();
        // After setModel, a close reaches only the new model, so first stays at 1.
        windowed.setModel(second);
        windowed.getWindow().dispatchEvent(closing);
        assertEquals(1, first.exits);
        assertEquals(1, second.exits);

        // With exit-on-close disabled, closing no longer calls exit, and second stays at 1.
        windowed.setExitOnClose(false);
        windowed.getWindow().dispatchEvent(closing);
        assertEquals(1, second.exits);
    }
}
