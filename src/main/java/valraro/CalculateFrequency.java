package valraro;

import java.util.Vector;

/**
 * This program computes the room's axial, tangential and oblique resonance
 * frequencies up to 300Hz, f = c/2 * sqrt((p/L)^2 + (q/W)^2 + (r/H)^2).
 */

public class CalculateFrequency
{
	public CalculateFrequency(double width, double length, double height)
	{
		this.width = width;
		this.length = length;
		this.height = height;
	}

	public void calculateAxialFrequency()
	{
		calculate(axial_frequency, 1);
	}

	public void calculateTangentialFrequency()
	{
		calculate(tangential_frequency, 2);
	}

	public void calculateObliqueFrequency()
	{
		calculate(oblique_frequency, 3);
	}

	public boolean returnInputValidity()
	{
		return length != 0 && width != 0 && height != 0;
	}

	/**
	 * Adds every mode with exactly nonzero of p, q, r above 0 and f at most 300Hz.
	 * A dimension of 0 makes its first term 0/0, which is not <= 300, so its loop
	 * ends at once and nothing is added.
	 */
	private void calculate(Vector frequency, int nonzero)
	{
		for(int p = 0; SPEED / 2 * p / length <= MAXIMUM; p++){
			for(int q = 0; SPEED / 2 * q / width <= MAXIMUM; q++){
				for(int r = 0; SPEED / 2 * r / height <= MAXIMUM; r++){
					int count = (p > 0 ? 1 : 0) + (q > 0 ? 1 : 0) + (r > 0 ? 1 : 0);
					double f = SPEED / 2 * Math.sqrt((p / length) * (p / length) + (q / width) * (q / width) + (r / height) * (r / height));
					if(count == nonzero && f <= MAXIMUM)
						frequency.addElement(Double.valueOf(f));
				}
			}
		}
	}

	private static final double SPEED = 344;
	private static final double MAXIMUM = 300;
	private double width;
	private double length;
	private double height;
	Vector axial_frequency = new Vector();
	Vector tangential_frequency = new Vector();
	Vector oblique_frequency = new Vector();
}
