package valraro;

/**
 * This program computes the speed of sound in air from the temperature and
 * the relative humidity.
 */

public class CalculateSpeedOfSound
{
	public CalculateSpeedOfSound(double temperature, double humidity)
	{
		this.temperature = temperature;
		this.humidity = humidity;
	}

	/**
	 * c = 331.4 + 0.6 T + 0.0124 H in m/s, with T in C and H in %.
	 */
	public double calculateSpeedOfSound()
	{
		return 331.4 + 0.6 * temperature + 0.0124 * humidity;
	}

	private double temperature;
	private double humidity;
}
