package valraro;

import java.awt.Graphics;

import javax.swing.JFrame;

/**
 * This program draws the reverberation time graph.
 */

public class DrawRT60Graph extends JFrame {

  /**
   * Keeps a reference to cal and rewrites cal.time in place once, here, so that a repaint does
   * not truncate it again (0.57 * 100 gives 56.99...).
   */
  public DrawRT60Graph(CalculateRT60 cal) {
     setTitle("Graph");
     this.cal = cal;
     // truncate time to two digits after its decimal point
     for (int j=0; j<6; j++) {
        // Truncates rather than rounds: 1.237 becomes 123.7, then 123, then 1.23. Entries 0 to 5
        // are the six bands from 125 to 4000 Hz.
        cal.time[j] = cal.time[j] * 100;
        int store = (int)(cal.time[j]);
        cal.time[j] = store/100.0;
     }
  }


    public void paint(Graphics g) {

     // draw the reverberation time graph
      int i,j;
      g.drawString("Reverberation time graph", 160,15);
      g.drawString("time(s)",30,38);
      g.drawLine(50,50, 50,120);
      g.drawLine(47,55, 50,50);
      g.drawLine(53,55, 50,50);
      g.drawLine(50,120, 450,120);
      g.drawLine(445,117, 450,120);
      g.drawLine(445,123, 450,120);
      g.drawString("125",90,140);
      g.drawString("250",145,140);
      g.drawString("500",200,140);
      g.drawString("1000",245,140);
      g.drawString("2000",300,140);
      g.drawString("4000",355,140);
      g.drawString("Hz",430,140);

       // find the maximum value
       double max = cal.time[0];
       for (j=1; j<6; j++) {
          if (cal.time[j] > max)
          max = cal.time[j];
       }

       // draw the lines according to maximum values
       j = 0;
       // The longest time is drawn 60 pixels tall. With max 2.0, a time of 1.0 gives top = 90. Bar
       // j stands at x = 100 + 55*j.
       for (i=0; i<6; i++) {
          double height = cal.time[j]/max;
          int line = 60;
          height = height * line;
          int pace = 100, top = (int)(120 - height);
          int distance = 55;
          g.drawLine(pace+j*distance, top, pace+j*distance, 120);
          g.drawString(""+cal.time[j], pace+j*distance-10, top-5);
          j = j + 1;
       }

    }

    private CalculateRT60 cal = null;
}
