/*
 * Builds a window that reads a room's length, width and height, runs the axial, tangential and
 * oblique calculations of CalculateFrequency on them, draws the result with DrawGraph and lists
 * each group of frequencies in a text area. Compute writes the same report both to the text area
 * and to the shared outputText string. Save writes outputText to a file the user picks, so it has
 * something to write only after a Compute click whose input passed both checks. Each group is
 * reported the same way: its values sorted and cut to one decimal, each with its gap to the one
 * before, then the standard deviation and mean of those gaps.
 */
package valraro;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringReader;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ScrollPaneConstants;

public class ResonanceFrequency extends JFrame
{

	/**
	 * Fields are initialized before this body runs, so inputPanel, graph, text and scrollPane
	 * already exist when they are placed here. The length, width and height fields are created
	 * here and start at "0".
	 */
	public ResonanceFrequency()
	{
		setTitle("Resonance Frequency");
		Container contentPane = getContentPane();

		contentPane.setLayout(new BorderLayout());

		Font smallFont = new Font("dialog", Font.BOLD, 12);
		// The report is read-only; it changes only through Compute's setText and append calls.
		text.setFont(smallFont);
		text.setEditable(false);

		inputPanel.add(new JLabel("Length(m)"));
		length = new JTextField("0", 3);
		inputPanel.add(length);
		
		inputPanel.add(new JLabel("Width(m)"));
		width = new JTextField("0", 3);
		inputPanel.add(width);

		inputPanel.add(new JLabel("Height(m)"));
		height = new JTextField("0", 3);
		inputPanel.add(height);

		JPanel buttonPanel = new JPanel();

		JButton computeButton = new JButton("Compute");
		computeButton.addActionListener(new Compute());
		buttonPanel.add(computeButton);
		
		JButton saveButton = new JButton("Save File");
		saveButton.addActionListener(new Save());
		buttonPanel.add(saveButton);

		// The string constraints are the BorderLayout region names: inputs on top, buttons at the
		// bottom, the graph in the middle and the scrolling report on the right.
		contentPane.add("North", inputPanel);
		contentPane.add("South", buttonPanel);
		contentPane.add("Center", graph);
		contentPane.add("East", scrollPane);
	}

	/**
	 * Writes the last computed report to disk, asking before it replaces an existing file.
	 */
	class Save implements ActionListener{
		public void actionPerformed(ActionEvent e)
		{
			// outputText stays empty until a valid Compute, so this blocks saving before any
			// result exists.
			if(outputText.compareTo("") == 0){
				JOptionPane.showMessageDialog(null, "No file to save", "", JOptionPane.ERROR_MESSAGE);
			}
			else{
				JFileChooser fileChooser = new JFileChooser();
				int returnVal = fileChooser.showSaveDialog(ResonanceFrequency.this);
				if(returnVal == JFileChooser.APPROVE_OPTION){
					// The path is the chosen file's own, so a folder typed in the name field is kept.
					String path = fileChooser.getSelectedFile().getPath();
					try{
						File file = new File(path);
						if(file.exists()){
							// The dialog returns the index of the chosen button, so "YES" at index
							// 0 matches YES_OPTION; "NO" or closing the dialog saves nothing, and
							// "NO" is the default button.
							Object[] options = {"YES", "NO"};
							int answer = JOptionPane.showOptionDialog(
														null,
														"The file exists. Do you want to overwrite?",
														"",
														JOptionPane.DEFAULT_OPTION,
														JOptionPane.WARNING_MESSAGE,
														null,
														options,
														options[1]);
							if(answer == JOptionPane.YES_OPTION){
								saveFile(path);
							}
						}
						else{
							saveFile(path);
						}
					}
					catch(Exception ex){
						JOptionPane.showMessageDialog(null, "Can't save the file", "", JOptionPane.ERROR_MESSAGE);
					}
				}
			}		
		}

		/**
		 * Copies outputText line by line through println, so the file's line endings are the
		 * platform's own and not the "\n" held in the string.
		 */
		private void saveFile(String path) throws IOException{
			BufferedReader in = new BufferedReader(new StringReader(outputText));
			PrintWriter out = new PrintWriter(new BufferedWriter(new FileWriter(path)));
			String line;
			while((line = in.readLine()) != null){
				out.println(line);
			}
			out.close();
		}
	}

	/**
	 * Each valid click starts outputText afresh, as it does the text area, so a saved file holds
	 * the analysis on show.
	 */
	class Compute implements ActionListener
	{
		public void actionPerformed(ActionEvent event)
		{
			// Stay at zero until parsed; only reached with parsed values, because a parse failure
			// returns early.
			double length_value = 0;
			double width_value = 0;
			double height_value = 0;
			
			// Text that is not a number gets the invalid-input message, and the display stays as it was.
			try{
				length_value = Double.valueOf(length.getText()).doubleValue();
				// Sign is dropped, so "-4" is treated as 4 metres.
				length_value = Math.abs(length_value);

				width_value = Double.valueOf(width.getText()).doubleValue();
				width_value = Math.abs(width_value);
				
				height_value = Double.valueOf(height.getText()).doubleValue();
				height_value = Math.abs(height_value);
			}
			catch(NumberFormatException ex){
				JOptionPane.showMessageDialog(null, "Please check the input data.", "", JOptionPane.ERROR_MESSAGE);
				return;
			}
			

			// The constructor takes width first, then length, then height, unlike the order of the
			// input fields. All three calculations run before the validity check, so the check
			// sees their combined outcome.
			CalculateFrequency CF = new CalculateFrequency(width_value, length_value, height_value);
			CF.calculateAxialFrequency();			
			CF.calculateTangentialFrequency();
			CF.calculateObliqueFrequency();

			
			// A rejected room leaves the graph and the report untouched.
			if(!CF.returnInputValidity())
				JOptionPane.showMessageDialog(null, "Please check the input data.", "", JOptionPane.ERROR_MESSAGE);
			else{
				graph.draw(CF);
				
				Vector axial_frequency, tangential_frequency, oblique_frequency;

				double average;
				//output the axial frequencies
				axial_frequency = CF.axial_frequency;
				double standard_deviation = 0;
				
				if(axial_frequency.size() != 0){
					// Only the axial section uses setText, which clears the text area and starts
					// outputText afresh, so it must run first. The tangential and oblique sections
					// append below it.
					text.setText("Axial frequencies:\n");
					outputText = "Axial frequencies:\n";
					
					text.append("value          Difference\n");
					outputText = outputText + "value          Difference\n";
					
					// One gap fewer than values; with a single value this array is empty and the
					// loops below leave temp, mean and the deviation at zero.
					double[] differences = new double[axial_frequency.size() - 1];
					int count = 0;
					double[] point = new double[axial_frequency.size()];
					double temp = 0.0;
					double difference = 0;

					for(int i = 0; i<axial_frequency.size(); i++){
						point[i] = ((Double)axial_frequency.elementAt(i)).doubleValue();
					}

					// Sorted ascending, so each gap is to the next lower frequency and is never
					// negative.
					sort(point);

					for(int i = 0; i<axial_frequency.size(); i++){
						// Casting to int truncates toward zero at one decimal, e.g. 57.18 becomes
						// 571 and then 57.1; gaps use the same truncated values, so the listed
						// numbers and their gaps agree.
						double value = (int)(point[i] * 10)/10.0;

						if(i > 0){
							differences[count] = value - (int)(point[i - 1] * 10) / 10.0;
							count++;
							temp = temp + (value - (int)(point[i - 1] * 10) / 10.0);
							// count is still i - 1 here, so differences[i - 1] is the gap just
							// stored.
							difference = (int)((differences[i - 1]) * 10) / 10.0;

							
							// The padding shrinks as the value gains digits so the Difference
							// column lines up in a monospaced view.
							if(value < 10){
								text.append(new StringBuffer().append("").append(value).append("            ").append(difference).append("\n").toString());
								outputText = outputText + new StringBuffer().append("").append(value).append("            ").append(difference).append("\n").toString();
							}
                            else if(value > 10 && value < 100){
								text.append(new StringBuffer().append("").append(value).append("           ").append(difference).append("\n").toString());
								outputText = outputText + new StringBuffer().append("").append(value).append("           ").append(difference).append("\n").toString();
							}
							else {
								text.append(new StringBuffer().append("").append(value).append("          ").append(difference).append("\n").toString());
								outputText = outputText + new StringBuffer().append("").append(value).append("          ").append(difference).append("\n").toString();
							}
							
						}
						else{
							text.append("" + value + "\n");
							outputText = outputText + ("" + value + "\n");
							
						}
					}

					// temp is the sum of the gaps and size - 1 their count, so this is the mean
					// gap; e.g. sorted 30.0, 60.0, 100.0 give gaps 30.0 and 40.0 and a mean of
					// 35.0.
					double mean = temp;
					if(axial_frequency.size() > 1)
						mean = temp / (axial_frequency.size() - 1);

					double tmp = 0;

					for(int i = 0; i<count; i++){
						tmp += (differences[i] - mean) * (differences[i] - mean);
					}
						
					// Divides the squared deviations by the number of gaps; with the example
					// above, (25 + 25) / 2 = 25, so the deviation printed is 5.0.
					if(count > 1)
						tmp = tmp / (axial_frequency.size() - 1);

					standard_deviation = (int)(Math.sqrt(tmp) * 10) / 10.0;

					text.append(new StringBuffer().append("Standard deviation: ").append(standard_deviation).append("\n").toString());	
					outputText = outputText + new StringBuffer().append("Standard deviation: ").append(standard_deviation).append("\n").toString();	

					if(axial_frequency.size() > 1)
						average = temp / (axial_frequency.size() - 1);
					else
						average = temp;

					// The printed average is the mean gap truncated to one decimal.
					average = (int)(average * 10) / 10.0;

					text.append(new StringBuffer().append("Average of the differences: ").append(average).append("\n").toString());
					
					
					outputText = outputText + new StringBuffer().append("Average of the differences: ").append(average).append("\n").toString();
				}
				else{
					// An empty axial group still starts the report afresh, so text from an earlier
					// click never survives.
					text.setText("All axial frequencies are greater than 300Hz\n");
					outputText = "All axial frequencies are greater than 300Hz\n";
				}
				
				// A blank line separates each group from the next, in both the text area and the
				// saved text.
				text.append("\n");
				outputText = outputText + "\n";
				
				//output the tangential frequencies
				tangential_frequency = CF.tangential_frequency;

				// The tangential and oblique sections follow the axial steps, appending rather
				// than replacing.
				if(tangential_frequency.size() != 0){
					text.append("Tangential frequencies:\n");
					outputText = outputText + "Tangential frequencies:\n";
					
					text.append("value          Difference\n");
					outputText = outputText + "value          Difference\n";
					
					double[] differences = new double[tangential_frequency.size() - 1];
					int count = 0;
					double[] point = new double[tangential_frequency.size()];
					double temp = 0.0;
					double difference = 0;

					for(int i = 0; i<tangential_frequency.size(); i++){
						point[i] = ((Double)tangential_frequency.elementAt(i)).doubleValue();
					}
					
					sort(point);

					for(int i = 0; i<tangential_frequency.size(); i++){
						double value = (int)(point[i] * 10)/10.0;

						if(i > 0){
							differences[count] = value - (int)(point[i - 1] * 10) / 10.0;
							count++;
							temp = temp + (value - (int)(point[i - 1] * 10) / 10.0);
							difference = (int)((differences[i - 1]) * 10) / 10.0;

							
							if(value < 10){
								text.append(new StringBuffer().append("").append(value).append("           ").append(difference).append("\n").toString());
								outputText = outputText + new StringBuffer().append("").append(value).append("           ").append(difference).append("\n").toString();
							}
							else if(value > 10 && value < 100){
								text.append(new StringBuffer().append("").append(value).append("           ").append(difference).append("\n").toString());
								outputText = outputText + new StringBuffer().append("").append(value).append("           ").append(difference).append("\n").toString();
							}
							else{
								text.append(new StringBuffer().append("").append(value).append("          ").append(difference).append("\n").toString());
								outputText = outputText + new StringBuffer().append("").append(value).append("          ").append(difference).append("\n").toString();
							}
							
						}
						else{
							text.append("" + value + "\n");
							outputText = outputText + ("" + value + "\n");
							
						}
					}
					
					double mean = temp;
					if(tangential_frequency.size() > 1)
						mean = temp / (tangential_frequency.size() - 1);
					
					double tmp = 0;

					for(int i = 0; i<count; i++){
						tmp += (differences[i] - mean) * (differences[i] - mean);
					}
					
					// Here the guard is the size of the group, not the gap count, but both only
					// skip the division when there is one value or none, when tmp is already zero.
					if(tangential_frequency.size() > 1)
						tmp = tmp / (tangential_frequency.size() - 1);

					standard_deviation = (int)(Math.sqrt(tmp) * 10) / 10.0;

					text.append(new StringBuffer().append("Standard deviation: ").append(standard_deviation).append("\n").toString());	

					outputText = outputText + new StringBuffer().append("Standard deviation: ").append(standard_deviation).append("\n").toString();

					if(tangential_frequency.size() > 1)
						average = temp / (tangential_frequency.size() - 1);
					else
						average = temp;

					average = (int)(average * 10) / 10.0;

					text.append(new StringBuffer().append("Average of the differences: ").append(average).append("\n").toString());	
					
					outputText = outputText + new StringBuffer().append("Average of the differences: ").append(average).append("\n").toString();
				}
				else{
					text.append("All tangential frequencies are greater than 300Hz\n");
					outputText = outputText + "All tangential frequencies are greater than 300Hz\n";
				}

				text.append("\n");
				outputText = outputText + "\n";

				//output the oblique frequencies
				oblique_frequency = CF.oblique_frequency;

				if(oblique_frequency.size() != 0){
					text.append("Oblique frequencies:\n");
					outputText = outputText + "Oblique frequencies:\n";
					
					text.append("value          Difference\n");
					outputText = outputText + "value          Difference\n";
					
					double[] differences = new double[oblique_frequency.size() - 1];
					int count = 0;
					double[] point = new double[oblique_frequency.size()];
					double temp = 0.0;
					double difference = 0;

					for(int i = 0; i<oblique_frequency.size(); i++){
						point[i] = ((Double)oblique_frequency.elementAt(i)).doubleValue();
					}
					
					sort(point);

					for(int i = 0; i<oblique_frequency.size(); i++){
						double value = (int)(point[i] * 10)/10.0;

						if(i > 0){
							differences[count] = value - (int)(point[i - 1] * 10) / 10.0;
							count++;
							temp = temp + (value - (int)(point[i - 1] * 10) / 10.0);
							difference = (int)((differences[i - 1]) * 10) / 10.0;

							
							if(value < 10){
								text.append(new StringBuffer().append("").append(value).append("            ").append(difference).append("\n").toString());
								outputText = outputText + new StringBuffer().append("").append(value).append("            ").append(difference).append("\n").toString();
							}
							else if(value > 10 && value < 100){
								text.append(new StringBuffer().append("").append(value).append("           ").append(difference).append("\n").toString());
								outputText = outputText + new StringBuffer().append("").append(value).append("           ").append(difference).append("\n").toString();
							}
							else{
								text.append(new StringBuffer().append("").append(value).append("          ").append(difference).append("\n").toString());
								outputText = outputText + new StringBuffer().append("").append(value).append("          ").append(difference).append("\n").toString();
							}
							
						}
						else{
							text.append("" + value + "\n");
							outputText = outputText + ("" + value + "\n");
						}
					}
					
					double mean = temp;
					if(oblique_frequency.size() > 1)
						mean = temp / (oblique_frequency.size() - 1);
					
					double tmp = 0;

					for(int i = 0; i<count; i++){
						tmp += (differences[i] - mean) * (differences[i] - mean);
					}
					
					if(oblique_frequency.size() > 1)
						tmp = tmp / (oblique_frequency.size() - 1);

					standard_deviation = (int)(Math.sqrt(tmp) * 10) / 10.0;

					text.append(new StringBuffer().append("Standard deviation: ").append(standard_deviation).append("\n").toString());	

					outputText = outputText + new StringBuffer().append("Standard deviation: ").append(standard_deviation).append("\n").toString();

					if(oblique_frequency.size() > 1)
						average = temp / (oblique_frequency.size() - 1);
					else
						average = temp;

					average = (int)(average * 10) / 10.0;

					text.append(new StringBuffer().append("Average of the differences: ").append(average).append("\n").toString());	
					
					outputText = outputText + new StringBuffer().append("Average of the differences: ").append(average).append("\n").toString();
				}
				else{
					text.append("All oblique frequencies are greater than 300Hz\n");
					outputText = outputText + "All oblique frequencies are greater than 300Hz\n";	
				}

			}
		}

		/**
		 * Selection sort in place: each pass finds the smallest remaining value and swaps it into
		 * position i, so the caller's array comes back ascending.
		 */
		private void sort(double point[]){
			int min;
			double temp, temp2;
			
			for(int i = 0; i<point.length; i++){
				min = i;
				temp = point[i];

				for(int j = i + 1; j<point.length; j++){
					if(point[j] < temp){
						min = j;
						temp = point[j];
					}
				}

				// The swap is skipped when the smallest value is already in place.
				if(min != i){
					temp2 = point[i];
					point[i] = point[min];
					point[min] = temp2;
				}
			}
		}
	}

	private JPanel inputPanel = new JPanel();
	private JTextField width;
	private JTextField length;
	private JTextField height;
	private DrawGraph graph = new DrawGraph();
	/**
	 * Holds the placeholder text until the first valid Compute replaces it.
	 */
	private JTextArea text = new JTextArea("Here is a ouput file", 10, 18);
	private JScrollPane scrollPane = new JScrollPane(text, ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
	/**
	 * The report as last computed, kept apart from the text area so Save writes exactly the shown
	 * analysis.
	 */
	private String outputText = "";
}
