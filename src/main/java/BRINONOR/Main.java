package BRINONOR;

import javax.swing.JOptionPane;

/**
 * Starts the compiler on the use case file given as the argument.
 */
public class Main {

    /**
     * @param args the name of the use case file
     */
    public static void main(String[] args) {
        // With no argument this throws ArrayIndexOutOfBoundsException before any dialog is shown.
        Parser parser = new Parser(args[0]);
        Generate_Artifacts artifacts = new Generate_Artifacts(args[0], 1, parser.getDatas());
        if (artifacts.getCont() > 0) {
            JOptionPane.showMessageDialog(null, artifacts.getStrb(),
                    "Classes not created", JOptionPane.WARNING_MESSAGE);
        }
        // Ends the JVM, which the AWT thread started by a dialog would otherwise keep alive.
        System.exit(0);
    }
}
