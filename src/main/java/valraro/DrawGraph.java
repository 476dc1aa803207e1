package valraro;

import java.awt.Font;
import java.awt.Graphics;
import java.awt.Panel;

/**
 * This program  draws the axial, tangential and oblique graph
 * without checking boundary conditions.
 */

class DrawGraph extends Panel {

    private double max;
    private double min;

    DrawGraph() {
        setSize(20,360);
        setFont(new Font("dialog",Font.BOLD,16));
    }

    /**
     * Keeps the calculator and asks for a repaint. The drawing itself happens later, in paint.
     */
    void draw(CalculateFrequency cal) {
        this.cal = cal;
        repaint();
    }

    public void paint(Graphics g) {

        // cal stays null until draw is first called, so a hint is shown instead of the graphs.
        if (this.cal == null) {
        g.drawString("Please enter the data ", 270,210);
        }
        else {
        drawAxialGraph(g);
        drawTangentialGraph(g);
        drawObliqueGraph(g);
        }

    }

    /**
     * All three graphs share one horizontal scale, x = 10 + 2 * frequency. 0 Hz sits on the
     * vertical axis at x=10, each short tick is 10 Hz (20 pixels) apart, and 300 Hz lands on the
     * last tick at 610. Values above 310 Hz would land past the arrow tip at 630.
     */
    private void drawAxialGraph(Graphics g) {

        //if there is none axial frequency, g.drawString
        if (cal.axial_frequency.isEmpty() == false)  {

        // The vertical axis runs from y=30 down to the baseline at y=100, with a two-stroke
        // arrowhead at the top. The horizontal axis ends in a similar arrowhead at x=630.
        g.drawLine(10,30, 10,100);
        g.drawLine(7,35, 10,30);
        g.drawLine(13,35, 10,30);
        g.drawLine(10,100, 630,100);
        g.drawLine(625,97, 630,100);
        g.drawLine(625,103, 630,100);
        g.drawString("Axial",300,30);
        g.drawString("Hz",640,110);

        //The first scale is equal to 50/0~100   30~90
        g.drawLine(30,100, 30,103);
        g.drawLine(50,100, 50,103);
        g.drawLine(70,100, 70,103);
        g.drawLine(90,100, 90,103);
        // Each number starts at its own long tick, for example "50" at x = 10 + 2*50 = 110.
        g.drawString("50",110,115);

        //The second is 100/110~190  110~190
        g.drawLine(110,100, 110,106);
        g.drawLine(130,100, 130,103);
        g.drawLine(150,100, 150,103);
        g.drawLine(170,100, 170,103);
        g.drawLine(190,100, 190,103);
        g.drawString("100",210,115);

        //The third is 150/210~290  210~290
        g.drawLine(210,100, 210,106);
        g.drawLine(230,100, 230,103);
        g.drawLine(250,100, 250,103);
        g.drawLine(270,100, 270,103);
        g.drawLine(290,100, 290,103);
        g.drawString("150",310,115);

       //The fourth is 200/310~390 310~390
       g.drawLine(310,100, 310,106);
       g.drawLine(330,100, 330,103);
       g.drawLine(350,100, 350,103);
       g.drawLine(370,100, 370,103);
       g.drawLine(390,100, 390,103);
       g.drawString("200",410,115);

         //The fifth is 250/410~490  410~490
         g.drawLine(410,100, 410,106);
         g.drawLine(430,100, 430,103);
         g.drawLine(450,100, 450,103);
         g.drawLine(470,100, 470,103);
         g.drawLine(490,100, 490,103);
         g.drawString("250",510,115);

         //The sixth is 300/510~590  510~590
         g.drawLine(510,100, 510,106);
         g.drawLine(530,100, 530,103);
         g.drawLine(550,100, 550,103);
         g.drawLine(570,100, 570,103);
         g.drawLine(590,100, 590,103);
         g.drawString("300",610,115);

        //the last tick is at 610
        g.drawLine(610,100, 610,106);

        // if axial frequency is equal to each other (double value )
        for (int i = 0; i<cal.axial_frequency.size(); i++) {
             // For example, 85.7 Hz gives offset = 171.4. The int cast truncates it, so the bar stands
             // at x = 181.
             double offset=2*(double)cal.axial_frequency.elementAt(i);
             int copies = 0;
             // copies counts every entry equal to this one, itself included, so it is at least 1.
             // Equality is exact, so values that differ only in their last bits count separately.
             // The scan is quadratic in the number of frequencies.
             for (int k=0; k<cal.axial_frequency.size(); k++) {
                 if ((double)cal.axial_frequency.elementAt(i) ==
                    (double)cal.axial_frequency.elementAt(k)) {
                     copies = copies + 1;
                 }
             }
             g.drawLine(10+(int)offset,70,10+(int)offset,100);
            // Only repeated frequencies get a count above the bar. Each copy draws the same count
            // at the same spot.
            if (copies>1) {
             g.drawString(""+copies, 8+(int)offset, 68);
           }

        }

        } // end of axial frequency is not empty
        else {
          g.drawString("All axial frequencies are greater than 300Hz",200,60);
        }
    }//END OF DRAW AXIAL

    private void drawTangentialGraph(Graphics g) {

        // Same layout and scale as the axial graph, moved down to a baseline at y=220 with bars
        // from y=190. Repeats are not counted here, so identical frequencies draw as one bar.
        if (cal.tangential_frequency.isEmpty() == false)  {

        g.drawLine(10,150, 10,220);
        g.drawLine(7,155, 10,150);
        g.drawLine(13,155, 10,150);
        g.drawLine(10,220, 630,220);
        g.drawLine(625,217, 630,220);
        g.drawLine(625,223, 630,220);
        g.drawString("Tangential",300,150);
        g.drawString("Hz",640,235);

        //The first scale is equal to 50/0~100   30~90
        g.drawLine(30,220, 30,223);
        g.drawLine(50,220, 50,223);
        g.drawLine(70,220, 70,223);
        g.drawLine(90,220, 90,223);
        g.drawString("50",110,235);

        //The second is 100/110~190  110~190
        g.drawLine(110,220, 110,226);
        g.drawLine(130,220, 130,223);
        g.drawLine(150,220, 150,223);
        g.drawLine(170,220, 170,223);
        g.drawLine(190,220, 190,223);
        g.drawString("100",210,235);

        //The third is 150/210~290  210~290
        g.drawLine(210,220, 210,226);
        g.drawLine(230,220, 230,223);
        g.drawLine(250,220, 250,223);
        g.drawLine(270,220, 270,223);
        g.drawLine(290,220, 290,223);
        g.drawString("150",310,235);

        //The fourth is 200/310~390 310~390
        g.drawLine(310,220, 310,226);
        g.drawLine(330,220, 330,223);
        g.drawLine(350,220, 350,223);
        g.drawLine(370,220, 370,223);
        g.drawLine(390,220, 390,223);
        g.drawString("200",410,235);

         //The fifth is 250/410~490  410~490
         g.drawLine(410,220, 410,226);
         g.drawLine(430,220, 430,223);
         g.drawLine(450,220, 450,223);
         g.drawLine(470,220, 470,223);
         g.drawLine(490,220, 490,223);
         g.drawString("250",510,235);

         //The sixth is 300/510~590  510~590
         g.drawLine(510,220, 510,226);
         g.drawLine(530,220, 530,223);
         g.drawLine(550,220, 550,223);
         g.drawLine(570,220, 570,223);
         g.drawLine(590,220, 590,223);
         g.drawString("300",610,235);

        //the last tick is at 610
        g.drawLine(610,220, 610,226);

        for (int i = 0; i<cal.tangential_frequency.size(); i++) {
             double offset=2*(double)cal.tangential_frequency.elementAt(i);
             g.drawLine(10+(int)offset,190,10+(int)offset,220);
        }

        } // end of tangential frequency is not empty
        else {
          g.drawString("All tangential frequencies are greater than 300Hz",180,180);
        }

     }//END OF DRAW TANGENTIAL

     private void drawObliqueGraph(Graphics g)
     {
        // Same scale again, with its baseline at y=340 and bars from y=310.
        if (cal.oblique_frequency.isEmpty() == false)
        {
        g.drawLine(10,270, 10,340);
        g.drawLine(7,275, 10,270);
        g.drawLine(13,275, 10,270);
        g.drawLine(10,340, 630,340);
        g.drawLine(625,337, 630,340);
        g.drawLine(625,343, 630,340);
        g.drawString("Oblique",300,270);
        g.drawString("Hz",640,355);

        //The first scale is equal to 50/0~100   30~90
        g.drawLine(30,340, 30,343);
        g.drawLine(50,340, 50,343);
        g.drawLine(70,340, 70,343);
        g.drawLine(90,340, 90,343);
        g.drawString("50",110,355);

        //The second is 100/110~190  110~190
        g.drawLine(110,340, 110,346);
        g.drawLine(130,340, 130,343);
        g.drawLine(150,340, 150,343);
        g.drawLine(170,340, 170,343);
        g.drawLine(190,340, 190,343);
        g.drawString("100",210,355);

        //The third is 150/210~290  210~290
        g.drawLine(210,340, 210,346);
        g.drawLine(230,340, 230,343);
        g.drawLine(250,340, 250,343);
        g.drawLine(270,340, 270,343);
        g.drawLine(290,340, 290,343);
        g.drawString("150",310,355);

        //The fourth is 200/310~390 310~390
        g.drawLine(310,340, 310,346);
        g.drawLine(330,340, 330,343);
        g.drawLine(350,340, 350,343);
        g.drawLine(370,340, 370,343);
        g.drawLine(390,340, 390,343);
        g.drawString("200",410,355);

         //The fifth is 250/410~490  410~490
         g.drawLine(410,340, 410,346);
         g.drawLine(430,340, 430,343);
         g.drawLine(450,340, 450,343);
         g.drawLine(470,340, 470,343);
         g.drawLine(490,340, 490,343);
         g.drawString("250",510,355);

         //The sixth is 300/510~590  510~590
         g.drawLine(510,340, 510,346);
         g.drawLine(530,340, 530,343);
         g.drawLine(550,340, 550,343);
         g.drawLine(570,340, 570,343);
         g.drawLine(590,340, 590,343);
         g.drawString("300",610,355);

        //the last tick is at 610
        g.drawLine(610,340, 610,346);

        for (int i = 0; i<cal.oblique_frequency.size(); i++)
        {
             double offset=2*(double)cal.oblique_frequency.elementAt(i);
             g.drawLine(10+(int)offset,310,10+(int)offset,340);
        }

        }
        else
        {
          g.drawString("All oblique frequencies are greater than 300Hz",190,300);
        }

     }//END OF DRAW OBLIQUE

     /**
      * Set only through draw. Null means no data has been given yet.
      */
     private CalculateFrequency cal = null;

}
