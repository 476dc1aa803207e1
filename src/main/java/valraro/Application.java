/*
 * Builds a Swing window in which a three-item list picks a description for a read-only text area,
 * and the OK button opens the window that matches the chosen item. Selecting an item runs Option,
 * which rewrites the text; OK reads the same selected index when clicked; Quit and closing the
 * window both end the process. The text area, list model and list are fields that the inner
 * listener classes reach through the enclosing instance. Field initializers run before the
 * constructor body, so the constructor can already fill and lay out these components.
 */
package valraro;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.AbstractButton;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ScrollPaneConstants;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * This program is integrated into a graphic user interface(GUI).You can choose the output
 * that you want in a JList and view it by clicking the corresponding JButton.
 */

public class Application extends JFrame {

     /**
      * Lays out the list on the west, the scrolling text on the center and the buttons on the
      * south of a BorderLayout, then shows an introduction until an item is chosen.
      */
     public Application () {
       setTitle("VALRARO project");
       Container contentPane = getContentPane();
       contentPane.setLayout(new BorderLayout());

       // Create the JList
       list.addListSelectionListener(new Option());
       JScrollPane sp = new JScrollPane(list);
       // The model is filled in array order, so indices 0, 1 and 2 line up with the branches in
       // Option and OK.
       for (int i = 0; i < description.length; i++) {
          lItems.addElement(description[i]);
       }
       // The string "West" is the BorderLayout.WEST constraint, as "Center" and "South" are below.
       contentPane.add("West", sp);

       // Create the  JTextArea
       Font font = new Font("dialog", Font.BOLD, 12);
       text.setFont(font);
       list.setFont(font);
       text.setEditable(false);
       // Put the JTextArea in the JScrollPane
       contentPane.add("Center", new JScrollPane(text, ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS));

       // Create the buttons
       Container buttonPanel = new JPanel();
       // One variable is reused for both buttons, since each is added to the panel before it is
       // reassigned.
       AbstractButton button;
       button = new JButton("OK");
       button.addActionListener(new OK());
       buttonPanel.add(button);
       button = new JButton("Quit");
       button.addActionListener(new Quit());
       buttonPanel.add(button);
       contentPane.add("South", buttonPanel);

       // Create the introduction
       text.setText("Please select the item for its description, then click the\n");
       text.append("button to visualize the application.");
     }

     // Accept an option
     class Option implements ListSelectionListener
     {
     public void valueChanged(ListSelectionEvent e) {
        // Any index other than 0 or 1 takes the last branch, including -1 when the selection
        // becomes empty.
        int selected = list.getSelectedIndex();
        if (selected == 0) {
              text.setText("Speed of sound is determined by a combination of\n");
              text.append("environmental factors.\n");
              text.append("This application has the temperature and humidity,\n");
              text.append("two major factors, as its inputs. It computes the\n");
              text.append("speed of sound at the given conditions.");
           }
           else if (selected == 1) {
           text.setText("RT60 is an acoustical measurement used to compute the\n");
           text.append("reverberation time decay, which means the time a signal\n");
           text.append("takes to fall -60db.\n");
           text.append("This application has the room's measurements, surface\n");
           text.append("materials, and other optional information as its inputs.\n");
           text.append("It draws the reverberation time graph according to the\n");
           text.append("given data.");
           }
           else {
           text.setText("For a certain room, there are three types of resonance\n");
           text.append("frequency: axial, tangential and oblique. They are \n");
           text.append("determined by the room's measurements.\n");
           text.append("The application has the room's measurements as its\n");
           text.append("inputs. It draws the distribution graphs and data\n");
           text.append("analysis text according to the given data. The output\n");
           text.append("file can be saved by clicking the button.");
           }
     }
     }

     // Listen for button presses
     class OK implements ActionListener
     {
     public void actionPerformed(ActionEvent e) {
        // The index is read at click time, so -1 (no selection) reaches the final branch and shows
        // the error dialog.
        int select = list.getSelectedIndex();
        if (select == 0) {
           // A new window is built on every click, so clicking OK twice opens two independent
           // windows.
           SpeedOfSound speedofsound = new SpeedOfSound();
           speedofsound.setSize(900,100);
           speedofsound.show();

          }
        else if (select == 1) {
           GraphRT60 graph_rt60 = new GraphRT60();
           graph_rt60.setSize(900,600);
           graph_rt60.show();
          }
        else if (select == 2) {
           ResonanceFrequency resonance = new ResonanceFrequency();
           resonance.setSize(900,600);
           resonance.show();
          }
        else {
           // Joption frame to warning user
           JOptionPane.showMessageDialog(null,"Please, select a item.","",JOptionPane.ERROR_MESSAGE);
           }
     }
     }

     class Quit implements ActionListener
     {
     public void actionPerformed(ActionEvent e) {
        // Ends the whole JVM with status 0, which also closes any windows OK has opened.
        System.exit(0);
     }
     }

     public static void main(String[] args) {
            Application app = new Application();
            // Without this listener, closing a JFrame would only hide it by default and the
            // process would keep running.
            app.addWindowListener(new WindowAdapter() {
               public void windowClosing(WindowEvent e) {
               System.exit(0);
               }
            });
            app.setSize(600,300);
            app.show();
     }

     /**
      * Ten rows by 35 columns sets the preferred size that the center scroll pane starts from.
      */
     private JTextArea text = new JTextArea(10, 35);
     private DefaultListModel lItems = new DefaultListModel();
     private JList list = new JList(lItems);
     /**
      * The order here fixes the meaning of each index tested in Option and OK.
      */
     private String description[] = { "Speed of sound", "Reverberation time graph", "Resonance frequency" };
}
