/*
 * Builds a window that reads relative humidity and temperature, checks them against fixed ranges
 * and shows the speed of sound that CalculateSpeedOfSound returns, cut to one decimal. A single
 * Compute listener reads both fields and writes either the result or "Invalid Input" into the
 * speed field.
 */
package valraro;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;

public class SpeedOfSound extends JFrame
{
	/**
	 * Places a component on the content pane at grid cell (x, y) spanning w by h cells; the shared
	 * constraints object is reused, so each call must set all four values.
	 */
	private void add(JComponent c, GridBagLayout layout,
		GridBagConstraints constraints,
		int x, int y, int w, int h)
	{
		constraints.gridx = x;
		constraints.gridy = y;
		constraints.gridwidth = w;
		constraints.gridheight = h;
		layout.setConstraints(c, constraints);
		container.add(c);
	}

	public SpeedOfSound()
	{
		setTitle("Speed of sound");
		GridBagLayout layout = new GridBagLayout();
		container.setLayout(layout);

		GridBagConstraints constraints = new GridBagConstraints();
		// Components fill their cells, and zero weights keep the grid at its preferred size.
		constraints.fill = GridBagConstraints.BOTH;
		constraints.weightx = 0;
		constraints.weighty = 0;
		add(new JLabel("Relative humidity (0-100%)"), layout,
			constraints, 0, 0, 2, 1);

		humidity = new JTextField("0", 5);
		add(humidity, layout,
			constraints, 2, 0, 1, 1);

		add(new JLabel("Temperature (0-30 C)"), layout,
			constraints, 3, 0, 2, 1);

		temperature = new JTextField("0", 5);
		add(temperature, layout,
			constraints, 5, 0, 1, 1);

		JButton computeButton = new JButton("Compute");
		computeButton.addActionListener(new Compute());

		// Row 1 is left empty, so the button and result sit one row below the inputs.
		add(computeButton, layout,
			constraints, 0, 2, 1, 1);

		add(new JLabel("Speed of Sound (m/s)"), layout,
			constraints, 3, 2, 2, 1);

		speed = new JTextField("331.4 ", 5);

		add(speed, layout,
			constraints, 5, 2, 2, 1);
	}

	class Compute implements ActionListener
	{
		public void actionPerformed(ActionEvent e)
		{
			double temper = 0;
			double humidity_value = 0;

			try{
				temper = Double.valueOf(temperature.getText()).
					doubleValue();
				// Signs are dropped before the range check, so -5 degrees counts as 5.
				temper = Math.abs(temper);
				humidity_value = Double.valueOf(humidity.getText()).
					doubleValue();
				humidity_value = Math.abs(humidity_value);
			}
			catch(NumberFormatException ex){
				speed.setText("Invalid Input");
				return;
			}

			if(inputValid(temper, humidity_value)){
				CalculateSpeedOfSound CSS = new 
					CalculateSpeedOfSound(temper, 
							      humidity_value);
				double result = CSS.calculateSpeedOfSound();
				// Truncates toward zero at one decimal, e.g. 343.27 becomes 343.2.
				result = (int)(result * 10) / 10.0;
				speed.setText("" + result);
			}
			else{
				speed.setText("Invalid Input");
			}
			
		}
	}

	/**
	 * Accepts 0 to 30 degrees and 0 to 100 percent humidity, ends included.
	 */
	boolean inputValid(double temper, double humidity_value){
		if(temper >= 0 && temper <= 30 && humidity_value >= 0 && 
		   humidity_value <= 100)
			return true;
		else
			return false;
	}

	/**
	 * Set when the field is initialized, before the constructor body runs, so add can use it from
	 * the first call.
	 */
	private Container container = getContentPane();
	private JTextField temperature;
	private JTextField humidity;
	private JTextField speed; 
}
