package valraro;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.After;

/**
 * Base of the window tests: presses buttons as a user would, finds the windows and dialogs that
 * open, and closes every window after each test.
 */
public abstract class GuiTest {

    @After
    public void closeWindows() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            for (Window w : Window.getWindows()) w.dispose();
        });
    }

    /** The index-th component of the type inside c, in the order they were added. */
    static <T> T find(Container c, Class<T> type, int index) {
        List<T> found = new ArrayList<>();
        collect(c, type, found);
        return found.get(index);
    }

    private static <T> void collect(Container c, Class<T> type, List<T> found) {
        for (Component child : c.getComponents()) {
            if (type.isInstance(child)) found.add(type.cast(child));
            if (child instanceof Container) collect((Container) child, type, found);
        }
    }

    /** Presses the button on the event thread, and returns once it is done or has opened a dialog. */
    static void press(Container c, String label) throws Exception {
        List<AbstractButton> buttons = new ArrayList<>();
        collect(c, AbstractButton.class, buttons);
        for (AbstractButton b : buttons) {
            if (label.equals(b.getText())) {
                SwingUtilities.invokeLater(b::doClick);
                SwingUtilities.invokeAndWait(() -> { });
                return;
            }
        }
        throw new AssertionError("no button " + label);
    }

    /** Waits for a showing window of the type. */
    static <T extends Window> T window(Class<T> type) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            for (Window w : Window.getWindows()) {
                if (type.isInstance(w) && w.isShowing()) return type.cast(w);
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no " + type.getSimpleName() + " window");
    }

    static boolean showing(Class<? extends Window> type) {
        for (Window w : Window.getWindows()) {
            if (type.isInstance(w) && w.isShowing()) return true;
        }
        return false;
    }

    /** Answers the dialog that is showing with value, and returns its message. */
    static String answer(Object value) throws Exception {
        JOptionPane pane = find(window(JDialog.class).getContentPane(), JOptionPane.class, 0);
        SwingUtilities.invokeAndWait(() -> pane.setValue(value));
        // What follows the dialog runs once its loop has returned.
        SwingUtilities.invokeAndWait(() -> { });
        return (String) pane.getMessage();
    }
}
