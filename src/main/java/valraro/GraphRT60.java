/*
 * Collects a room's length, width and height, an optional head count, and a floor, ceiling and
 * wall material, then opens a reverberation graph. The constructor lays out three panels. The
 * Compute listener reads the fields, shows an error dialog for bad input, and otherwise passes the
 * numbers and the chosen combo indices to CalculateRT60, whose result goes to a new DrawRT60Graph
 * window.
 */
package valraro;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * This program reads the room's measurements, its surface materials and the
 * number of people in it, and draws the reverberation time graph.
 */

public class GraphRT60 extends JFrame
{

	public GraphRT60()
	{
		setTitle("Reverberation time graph");
		Container contentPane = getContentPane();

		contentPane.setLayout(new BorderLayout());

		// inputPanel, materialPanel and the three combo boxes are field initializers, so they
		// already exist when this constructor body runs.
		inputPanel.add(new JLabel("Length(m)"));
		length = new JTextField("0", 3);
		inputPanel.add(length);

		inputPanel.add(new JLabel("Width(m)"));
		width = new JTextField("0", 3);
		inputPanel.add(width);

		inputPanel.add(new JLabel("Height(m)"));
		height = new JTextField("0", 3);
		inputPanel.add(height);

		inputPanel.add(new JLabel("People (optional)"));
		people = new JTextField("0", 3);
		inputPanel.add(people);

		materialPanel.add(new JLabel("Floor"));
		materialPanel.add(floor);
		materialPanel.add(new JLabel("Ceiling"));
		materialPanel.add(ceiling);
		materialPanel.add(new JLabel("Walls"));
		materialPanel.add(walls);

		JPanel buttonPanel = new JPanel();

		JButton computeButton = new JButton("Compute");
		computeButton.addActionListener(new Compute());
		buttonPanel.add(computeButton);

		// The tests find the text fields and combo boxes by the order they are added here (length,
		// width, height, people, then floor, ceiling, walls), so reordering these adds shifts
		// those indices.
		contentPane.add("North", inputPanel);
		contentPane.add("Center", materialPanel);
		contentPane.add("South", buttonPanel);
	}

	class Compute implements ActionListener
	{
		public void actionPerformed(ActionEvent event)
		{
			double length_value = 0;
			double width_value = 0;
			double height_value = 0;
			double people_value = 0;

			// Text that is not a number gets the invalid-input message, and no graph opens.
			try{
				length_value = Double.valueOf(length.getText()).doubleValue();
				// Signs are dropped, so "-3" counts as 3, while an empty field throws and takes
				// the error path.
				length_value = Math.abs(length_value);

				width_value = Double.valueOf(width.getText()).doubleValue();
				width_value = Math.abs(width_value);

				height_value = Double.valueOf(height.getText()).doubleValue();
				height_value = Math.abs(height_value);

				people_value = Double.valueOf(people.getText()).doubleValue();
				people_value = Math.abs(people_value);
			}
			catch(NumberFormatException ex){
				JOptionPane.showMessageDialog(null, "Please check the input data.", "", JOptionPane.ERROR_MESSAGE);
				return;
			}

			// Only the three dimensions must be nonzero after abs; zero people is allowed and adds
			// no absorption.
			if(length_value == 0 || width_value == 0 || height_value == 0)
				JOptionPane.showMessageDialog(null, "Please check the input data.", "", JOptionPane.ERROR_MESSAGE);
			else{
				// Combo indices pick rows of CalculateRT60.coefficient, which match material
				// because each combo lists that array in order. For 10 x 8 x 3 m with a concrete
				// floor, a plaster ceiling and brick walls, the 125 Hz band is 38.64 / 5.08, about
				// 7.61 s.
				CalculateRT60 cal = new CalculateRT60(length_value, width_value, height_value,
					floor.getSelectedIndex(), ceiling.getSelectedIndex(),
					walls.getSelectedIndex(), people_value);
				DrawRT60Graph graph = new DrawRT60Graph(cal);
				graph.setSize(500,200);
				graph.show();
			}
		}
	}

	private JPanel inputPanel = new JPanel();
	private JPanel materialPanel = new JPanel();
	private JTextField length;
	private JTextField width;
	private JTextField height;
	private JTextField people;
	private JComboBox floor = new JComboBox(CalculateRT60.material);
	private JComboBox ceiling = new JComboBox(CalculateRT60.material);
	private JComboBox walls = new JComboBox(CalculateRT60.material);
}
