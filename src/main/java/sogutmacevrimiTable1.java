/*
 * Builds a two-tab Swing applet: one tab holds a refrigerant chooser, ten numeric inputs and two
 * plot buttons, and the other shows a text area and a JTable that displays sm. The doubles kept in
 * fields mirror the text boxes. Each event updates one of them and then pushes all eleven values
 * plus ref_name to sm through setValues, so the table always reflects the full current set. init
 * must run first, because it creates every component and sm that the listeners use. main runs the
 * same applet inside a JFrame.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;

/**
 * The applet is its own listener: text fields and buttons report to actionPerformed, and the combo
 * box reports to itemStateChanged.
 */
public class sogutmacevrimiTable1 extends JApplet
        implements ActionListener, ItemListener {

    // **************** Variables Declaration Section *****************
    JTabbedPane tabPane = new JTabbedPane();
    /**
     * Titles of the two tabs added at the end of init; the first holds the inputs and the second
     * the output area and table.
     */
    static final String say1 = "girdi sayfas\u0131";
    static final String say2 = "\u00e7\u0131kt\u0131 sayfas\u0131";

    /**
     * Choices for x1; the selected string becomes ref_name and is handed to sm on the next
     * setValues.
     */
    String s3[] = {"R22", "R12", "R124","R134a","R407C","R404A","R410A","R401B","R401A","R402B","R142B","R125","R718"};

    JPanel inputPanel, outputPanel, totalPanel, buttonPanel;
    /**
     * Index i of l1, t1 and l2 belongs to the same input row: l1 is the caption and l2 the unit
     * text.
     */
    JLabel l1[] = new JLabel[11], l2[] = new JLabel[11];
    /**
     * t1[0] is created but never placed in the grid; row 0 uses x1 instead, so only t1[1] to
     * t1[10] take input.
     */
    JTextField t1[] = new JTextField[11];
    JButton b1, b2;

    JComboBox x1;  // refrigerans se\u00e7ene\u011fi i\u00e7in..
    JTextArea output;
    JScrollPane cikisPaneli, cikisPaneli1;

    JTable jt;
    sogutmacevrimiModel1 sm;
    String ref_name, s;
    /**
     * Working copies of the inputs. A field changes only when Enter is pressed in its own text
     * box, so text typed without Enter is not picked up.
     */
    double Q_evap, Tevap, dPevap, dTevap, Tcond, dPcond, dTcond,
            dhgenlesme, mekanikverim, T_kompresor_cikti;

    Container c;
    Color bg;

    // ********************* Heart of the Program ************************

    @Override
    public void init() {
        //  kullan\u0131c\u0131n\u0131n veri giri\u015fi yapaca\u011f\u0131 JPanelArea
        ref_name = "R22";
        // Background and fonts read here are reused for nearly every component, so they match the
        // applet's default look.
        c = getContentPane();
        c.setLayout(new FlowLayout());
        bg = c.getBackground();
        // These constructor values differ from the ones assigned below. The later setArea call
        // replaces them through setValues, so the first table shows 2.0 for dPevap rather than
        // 0.0.
        sm = new sogutmacevrimiModel1(ref_name, 10.0, 2.0, 0.0, 5.0, 40.0, 0.0, 5.0, 0.0, 60.0, 0.95);

        inputPanel = new JPanel();
        // Eleven rows of three cells, filled left to right in add order. Each label, input and
        // unit triple must be added in sequence, or captions and boxes drift out of line.
        inputPanel.setLayout(new GridLayout(11, 3));

        outputPanel = new JPanel();
        outputPanel.setLayout(new BorderLayout());

        totalPanel = new JPanel();
        totalPanel.setLayout(new BorderLayout());

        l1[0] = new JLabel("so\u011futucu ak\u0131\u015fkan ad\u0131  ");
        l1[1] = new JLabel("Q Buharla\u015ft\u0131r\u0131c\u0131 \u0131s\u0131 ak\u0131\u015f\u0131       ");
        l1[2] = new JLabel("T Buharla\u015ft\u0131r\u0131c\u0131 doyma s\u0131cakl\u0131\u011f\u0131  ");
        l1[3] = new JLabel("dP Buharla\u015ft\u0131r\u0131c\u0131 bas\u0131n\u00e7 d\u00fc\u015f\u00fcm\u00fc   ");
        l1[4] = new JLabel("dT Buharla\u015ft\u0131r\u0131c\u0131 k\u0131zg\u0131nl\u0131k derecesi");

        l1[5] = new JLabel("T Yo\u011fu\u015fturucu doyma s\u0131cakl\u0131\u011f\u0131");
        l1[6] = new JLabel("dP Yo\u011fu\u015fturucu bas\u0131n\u00e7 d\u00fc\u015f\u00fcm\u00fc      ");
        l1[7] = new JLabel("dT Yo\u011fu\u015fturucu so\u011fuma derecesi    ");

        l1[8] = new JLabel("Genle\u015fme vanas\u0131 entalpi de\u011fi\u015fimi ");

        l1[9] = new JLabel("Kompres\u00f6r  \u00e7\u0131k\u0131\u015f s\u0131cakl\u0131\u011f\u0131      ");
        l1[10] = new JLabel("Kompres\u00f6r  mekanik verimi     ");

        l2[0] = new JLabel("  ");
        l2[1] = new JLabel("kW");
        l2[2] = new JLabel("derece C");
        l2[3] = new JLabel("kPa");
        l2[4] = new JLabel("derece  C");

        l2[5] = new JLabel("derece C");
        l2[6] = new JLabel("kPa");
        l2[7] = new JLabel("derece C");

        l2[8] = new JLabel("kJ/kg");
        l2[9] = new JLabel("derece C ");
        l2[10] = new JLabel(" ");

        b1 = new JButton("P - h Bas\u0131n\u00e7 - Entalpi diyagram\u0131");
        b2 = new JButton("T - s S\u0131cakl\u0131k - Entropi diyagram\u0131");

        // Start values for the inputs; the text boxes are filled from these same fields, so screen
        // and state agree at startup.
        Q_evap = 10.0;
        Tevap = 2.0;
        dPevap = 5.0;
        dTevap = 2.0;
        Tcond = 40.0;
        dPcond = 5.0;
        dTcond = 2.0;
        dhgenlesme = 2.0;
        T_kompresor_cikti = 70.0;
        mekanikverim = 0.95;


        x1 = new JComboBox(s3);
        // Reads a member of sm.sc to build text for a box that is never shown.
        t1[0] = new JTextField("" + sm.sc.s);
        t1[1] = new JTextField("" + Q_evap);
        t1[2] = new JTextField("" + Tevap);
        t1[3] = new JTextField("" + dPevap);
        t1[4] = new JTextField("" + dTevap);
        t1[5] = new JTextField("" + Tcond);
        t1[6] = new JTextField("" + dPcond);
        t1[7] = new JTextField("" + dTcond);
        t1[8] = new JTextField("" + dhgenlesme);
        t1[9] = new JTextField("" + T_kompresor_cikti);
        t1[10] = new JTextField("" + mekanikverim);

        inputPanel.add(l1[0]);
        inputPanel.add(x1);
        inputPanel.add(l2[0]);

        inputPanel.add(l1[1]);
        inputPanel.add(t1[1]);
        inputPanel.add(l2[1]);

        inputPanel.add(l1[2]);
        inputPanel.add(t1[2]);
        inputPanel.add(l2[2]);

        inputPanel.add(l1[3]);
        inputPanel.add(t1[3]);
        inputPanel.add(l2[3]);

        inputPanel.add(l1[4]);
        inputPanel.add(t1[4]);
        inputPanel.add(l2[4]);

        inputPanel.add(l1[5]);
        inputPanel.add(t1[5]);
        inputPanel.add(l2[5]);

        inputPanel.add(l1[6]);
        inputPanel.add(t1[6]);
        inputPanel.add(l2[6]);

        inputPanel.add(l1[7]);
        inputPanel.add(t1[7]);
        inputPanel.add(l2[7]);

        inputPanel.add(l1[8]);
        inputPanel.add(t1[8]);
        inputPanel.add(l2[8]);


        inputPanel.add(l1[9]);
        inputPanel.add(t1[9]);
        inputPanel.add(l2[9]);

        inputPanel.add(l1[10]);
        inputPanel.add(t1[10]);
        inputPanel.add(l2[10]);


        // Only x1 and t1[1] to t1[10] are recoloured, which matches the boxes actually placed in
        // the grid.
        x1.setBackground(bg);

        t1[1].setBackground(bg);
        t1[2].setBackground(bg);
        t1[3].setBackground(bg);
        t1[4].setBackground(bg);
        t1[5].setBackground(bg);
        t1[6].setBackground(bg);
        t1[7].setBackground(bg);
        t1[8].setBackground(bg);
        t1[9].setBackground(bg);
        t1[10].setBackground(bg);


        l1[0].setBackground(bg);
        l1[1].setBackground(bg);
        l1[2].setBackground(bg);
        l1[3].setBackground(bg);
        l1[4].setBackground(bg);
        l1[5].setBackground(bg);
        l1[6].setBackground(bg);
        l1[7].setBackground(bg);
        l1[8].setBackground(bg);
        l1[9].setBackground(bg);
        l1[10].setBackground(bg);

        l2[0].setBackground(bg);
        l2[1].setBackground(bg);
        l2[2].setBackground(bg);
        l2[3].setBackground(bg);
        l2[4].setBackground(bg);
        l2[5].setBackground(bg);
        l2[6].setBackground(bg);
        l2[7].setBackground(bg);
        l2[8].setBackground(bg);
        l2[9].setBackground(bg);
        l2[10].setBackground(bg);

        // ****************************************************************
        //                fontlar
        x1.setFont(l1[0].getFont());

        // Every input copies the font of l1[0], so the grid uses one typeface throughout.
        t1[1].setFont(l1[0].getFont());
        t1[2].setFont(l1[0].getFont());

        t1[3].setFont(l1[0].getFont());
        t1[4].setFont(l1[0].getFont());
        t1[5].setFont(l1[0].getFont());
        t1[6].setFont(l1[0].getFont());

        t1[7].setFont(l1[0].getFont());
        t1[8].setFont(l1[0].getFont());
        t1[9].setFont(l1[0].getFont());

        t1[10].setFont(l1[0].getFont());
        // ****************************************************

        x1.addItemListener(this);

        // A JTextField fires an ActionEvent when Enter is pressed, so each box commits its value
        // on Enter.
        t1[1].addActionListener(this);
        t1[2].addActionListener(this);
        t1[3].addActionListener(this);
        t1[4].addActionListener(this);
        t1[5].addActionListener(this);
        t1[6].addActionListener(this);
        t1[7].addActionListener(this);
        t1[8].addActionListener(this);
        t1[9].addActionListener(this);
        t1[10].addActionListener(this);

        b1.addActionListener(this);
        b2.addActionListener(this);

        output = new JTextArea();
        // Calls setValues with the start values assigned above, so sm holds them before the JTable
        // is built from it.
        setArea();

        // sm serves as the table model, so the table's rows and columns come from it and follow
        // each setValues call.
        jt = new JTable(sm);
        jt.setBackground(bg);
        jt.setFont(l1[0].getFont());

        cikisPaneli = new JScrollPane(jt);
        output.setFont(l1[0].getFont());
        output.setForeground(l1[0].getForeground());

        // North and South place the text area above the scrolling table in the output tab.
        outputPanel.add(output, "North");
        outputPanel.add(cikisPaneli, "South");

        totalPanel.add(inputPanel, "North");



        buttonPanel = new JPanel();
        buttonPanel.add(b1, "North");
        buttonPanel.add(b2, "South");
        totalPanel.add(buttonPanel, "Center");



        // Tab order sets which panel appears first: the input page opens by default.
        tabPane.addTab(say1, totalPanel);
        tabPane.addTab(say2, outputPanel);

        c.add(tabPane);
    }    //  end of init()

    /**
     * Replaces the text area with fixed lines and sends every current field to sm, so any caller
     * also refreshes the model.
     */
    public void setArea() {
        String s = "";
        s += "Dr. Ayla Demir, " + "\n";
        s += "\u00d6rnek \u00dcniversitesi M\u00fchendislik Fak. Makina M\u00fch." + "\n";
        s += "phone : 00(000)0000000 -0000" + "\n";
        s += "email : ayla.demir@university.example" + "\n";

        output.setText(s);
        // Reads the fields as they are at the time of the call, so it must come after the caller
        // has stored the new input.
        sm.setValues(ref_name, Q_evap, Tevap, dPevap, dTevap, Tcond, dPcond, dTcond, dhgenlesme, T_kompresor_cikti, mekanikverim);
        output.setBackground(c.getBackground());
    }

    @Override
    public void itemStateChanged(ItemEvent ie) {
        // Reads the new choice from the combo box itself. The other inputs keep their last
        // committed values, so changing the refrigerant recalculates with them.
        ref_name = (String) x1.getSelectedItem();
        sm.setValues(ref_name, Q_evap, Tevap, dPevap, dTevap, Tcond, dPcond, dTcond, dhgenlesme, T_kompresor_cikti, mekanikverim);
        setArea();
        repaint();
    }    // end of ItemStateChanged

    // Handle button and text field events here...
    @Override
    public void actionPerformed(ActionEvent ae) {

        // The buttons only refresh ref_name before plotting. The plot call runs before the
        // setValues further down, so a refrigerant change that has not yet reached sm is not in
        // that plot.
        if (ae.getSource() == b1) {
            ref_name = (String) x1.getSelectedItem();
            sm.sc.plot_Ph();
        } else if (ae.getSource() == b2) {
            ref_name = (String) x1.getSelectedItem();
            sm.sc.plot_Ts();
        } else if (ae.getSource() == t1[1]) {
            // Double.parseDouble throws NumberFormatException on text that is not a number. The
            // handler then stops before setValues, so the old field value and table stay in place.
            Q_evap = Double.parseDouble(t1[1].getText());
        } else if (ae.getSource() == t1[2]) {
            Tevap = Double.parseDouble(t1[2].getText());
        } else if (ae.getSource() == t1[3]) {
            dPevap = Double.parseDouble(t1[3].getText());
        } else if (ae.getSource() == t1[4]) {
            dTevap = Double.parseDouble(t1[4].getText());
        } else if (ae.getSource() == t1[5]) {
            Tcond = Double.parseDouble(t1[5].getText());
        } else if (ae.getSource() == t1[6]) {
            dPcond = Double.parseDouble(t1[6].getText());
        } else if (ae.getSource() == t1[7]) {
            dTcond = Double.parseDouble(t1[7].getText());
        } else if (ae.getSource() == t1[8]) {
            dhgenlesme = Double.parseDouble(t1[8].getText());
        } else if (ae.getSource() == t1[9]) {
            T_kompresor_cikti = Double.parseDouble(t1[9].getText());
        } else if (ae.getSource() == t1[10]) {
            mekanikverim = Double.parseDouble(t1[10].getText());
        }
        // mekanik verim 0.5 ile 1.0 aras\u0131nda tutulur
        if (mekanikverim > 1) {
            // Values above 1 are capped, for example 1.2 becomes 1.0, and the box is rewritten so
            // it shows the value actually used.
            mekanikverim = 1.0;
            t1[10].setText("" + mekanikverim);
        } else if (mekanikverim < 0.5) {
            // Values below 0.5 are raised, for example 0.3 becomes 0.5. The check runs on every
            // action, including button presses.
            mekanikverim = 0.5;
            t1[10].setText("" + mekanikverim);
        }
        // Sends the full value set on every action; setArea then repeats the same setValues call,
        // so the model is updated twice per event.
        sm.setValues(ref_name, Q_evap, Tevap, dPevap, dTevap, Tcond, dPcond, dTcond, dhgenlesme, T_kompresor_cikti, mekanikverim);
        setArea();
        repaint();
    }

    /**
     * Lets the applet run as a desktop program. The browser's lifecycle calls do not happen here,
     * so init is called by hand.
     */
    public static void main(String args[]) {
        JFrame frame = new JFrame("So\u011futma \u00c7evrimi");
        // pencere kapan\u0131nca program sonlan\u0131r
        frame.addWindowListener(new WindowAdapter() {

            @Override
            public void windowClosing(WindowEvent e) {
                // Closing the window ends the JVM; without this the frame would only hide and the
                // program would keep running.
                System.exit(0);
            }
        });

        JApplet applet = new sogutmacevrimiTable1();
        // Container.add(String, Component) puts the applet in the frame's BorderLayout centre so
        // it fills the window.
        frame.getContentPane().add("Center", applet);

        // Must come before pack so the components exist and pack can size the frame around them.
        applet.init();
        frame.pack();
        // Runs after pack and replaces its computed size with a fixed 800 by 800 window.
        frame.setSize(new Dimension(800, 800));
        frame.setVisible(true);

    }
}
