/*
 * Builds the applet in a frame that is never shown, calls init, and reads column 1 of its table as
 * numbers. The tests cover the window that main opens, recomputing when a refrigerant is chosen or
 * a field is entered, the limits on the efficiency field, keeping a hand-edited cell until the
 * next recompute, and the two buttons that open a Plot window.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Frame;
import java.awt.Window;
import java.util.Arrays;

import javax.swing.JFrame;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class sogutmacevrimiTable1Test {

    JFrame frame;

    sogutmacevrimiTable1 open() {
        sogutmacevrimiTable1 applet = new sogutmacevrimiTable1();
        frame = new JFrame();
        frame.getContentPane().add("Center", applet);
        applet.init();
        return applet;
    }

    @AfterEach
    void close() {
        // Every window is disposed, the Plot frames from the buttons included, so the
        // visible-window counts of one test do not carry into the next.
        for (Window w : Window.getWindows()) w.dispose();
    }

    double value(sogutmacevrimiTable1 a, int row) {
        // Column 1 holds the values as strings; parsing throws on non-numeric text.
        return Double.parseDouble((String) a.jt.getValueAt(row, 1));
    }

    @Test
    void mainOpensTheWindowWithBothTabs() throws Exception {
        sogutmacevrimiTable1.main(new String[0]);
        JFrame f = (JFrame) Arrays.stream(Frame.getFrames()).filter(Frame::isVisible).findFirst().get();
        assertEquals("So\u011futma \u00c7evrimi", f.getTitle());
        assertEquals(800, f.getWidth());
        sogutmacevrimiTable1 a = (sogutmacevrimiTable1) f.getContentPane().getComponent(0);
        assertEquals(2, ((JTabbedPane) a.getContentPane().getComponent(0)).getTabCount());
        // The same count as the names that refdata accepts.
        assertEquals(13, a.x1.getItemCount());
        assertEquals(30, a.jt.getRowCount());
    }

    @Test
    void startShowsTheR22CycleOfTheFields() {
        sogutmacevrimiTable1 a = open();
        for (int row : new int[] {0, 1, 4, 5}) {
            assertTrue(value(a, row) > 0 && Double.isFinite(value(a, row)), "row " + row);
        }
        assertEquals(70.0, value(a, 9));
        assertEquals(value(a, 10), value(a, 19)); // P5 = P2
    }

    @Test
    void choosingARefrigerantRecomputes() {
        sogutmacevrimiTable1 a = open();
        double p1 = value(a, 7);
        a.x1.setSelectedItem("R134a");
        assertNotEquals(p1, value(a, 7), 1.0);
    }

    @Test
    void typedFieldRecomputesAndEfficiencyIsHeld() {
        sogutmacevrimiTable1 a = open();
        double w = value(a, 1);
        a.t1[1].setText("20");
        a.t1[1].postActionEvent();
        // Row 1 must double, within 1e-9, when field 1 is set to 20.
        assertEquals(2 * w, value(a, 1), 1e-9);
        a.t1[10].setText("1.5");
        a.t1[10].postActionEvent();
        // Efficiency entries above 1 are written back as 1.0 and those below 0.5 as 0.5.
        assertEquals("1.0", a.t1[10].getText());
        a.t1[10].setText("0.2");
        a.t1[10].postActionEvent();
        assertEquals("0.5", a.t1[10].getText());
    }

    @Test
    void editedCellStaysUntilRecompute() {
        sogutmacevrimiTable1 a = open();
        a.jt.editCellAt(3, 1);
        JTextField editor = (JTextField) a.jt.getEditorComponent();
        // The text is not a number, so the cell is compared as a string rather than through value.
        editor.setText("elle");
        a.jt.getCellEditor().stopCellEditing();
        assertEquals("elle", a.jt.getValueAt(3, 1));
        // The action on field 2 recomputes and rewrites the table, which replaces the edited cell.
        a.t1[2].postActionEvent();
        assertNotEquals("elle", a.jt.getValueAt(3, 1));
    }

    void buttonOpensPlot(boolean ph) throws Exception {
        sogutmacevrimiTable1 a = open();
        long before = Arrays.stream(Window.getWindows()).filter(Window::isVisible).count();
        // invokeAndWait lets the click and the frame it opens finish on the event thread before
        // the windows are counted.
        SwingUtilities.invokeAndWait((ph ? a.b1 : a.b2)::doClick);
        Window[] shown = Arrays.stream(Window.getWindows()).filter(Window::isVisible).toArray(Window[]::new);
        assertEquals(before + 1, shown.length);
        // Plot.plot adds the panel as the only component of its new frame's content pane.
        assertTrue(Arrays.stream(shown).anyMatch(w -> w instanceof JFrame && ((JFrame) w).getContentPane().getComponent(0) instanceof Plot));
    }

    @Test
    void phButtonOpensItsDiagram() throws Exception {
        buttonOpensPlot(true);
    }

    @Test
    void tsButtonOpensItsDiagram() throws Exception {
        buttonOpensPlot(false);
    }
}
