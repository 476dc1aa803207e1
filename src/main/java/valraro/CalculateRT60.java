package valraro;

/**
 * This program computes the reverberation time at 125, 250, 500, 1000, 2000
 * and 4000Hz with Sabine's formula, RT60 = 0.161 V / A.
 */

public class CalculateRT60
{
	/**
	 * floor, ceiling and walls are indices into material.
	 */
	public CalculateRT60(double length, double width, double height,
		int floor, int ceiling, int walls, double people)
	{
		double volume = length * width * height;
		double floorArea = length * width;
		double wallArea = 2 * (length * height + width * height);

		for(int i = 0; i<6; i++){
			double absorption = floorArea * coefficient[floor][i]
				+ floorArea * coefficient[ceiling][i]
				+ wallArea * coefficient[walls][i]
				+ people * person[i];
			time[i] = 0.161 * volume / absorption;
		}
	}

	/**
	 * Absorption coefficients at the six bands, as the common published tables
	 * of building materials give them.
	 */
	static String material[] = { "Concrete", "Brick", "Plaster", "Wood",
		"Carpet", "Glass", "Acoustic tile" };
	static double coefficient[][] = {
		{ 0.01, 0.01, 0.015, 0.02, 0.02, 0.02 },
		{ 0.03, 0.03, 0.03, 0.04, 0.05, 0.07 },
		{ 0.013, 0.015, 0.02, 0.03, 0.04, 0.05 },
		{ 0.15, 0.11, 0.10, 0.07, 0.06, 0.07 },
		{ 0.02, 0.06, 0.14, 0.37, 0.60, 0.65 },
		{ 0.35, 0.25, 0.18, 0.12, 0.07, 0.04 },
		{ 0.70, 0.66, 0.72, 0.92, 0.88, 0.75 } };
	/**
	 * Absorption of one person at the six bands, in square metres.
	 */
	static double person[] = { 0.25, 0.35, 0.42, 0.46, 0.50, 0.50 };
	double time[] = new double[6];
}
