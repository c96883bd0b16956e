package BRINONOR;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.swing.JOptionPane;

/**
 * This class opens the use case file and reads it byte by byte for the
 * lexical analyzer.
 */
public class Open_File {

    /**
     * The open file; the parser closes it when the analysis ends.
     */
    InputStream arq;

    /**
     * Opens the file. A file that can not be opened is reported and the
     * program is finalized.
     *
     * @param nome name of the file that is being opened
     */
    public Open_File(String nome) {
        try {
            // Buffered because the lexer asks for one byte per call.
            arq = new BufferedInputStream(new FileInputStream(nome));
        } catch (IOException e) {
            // When run headless, this throws HeadlessException, so exit is never reached and arq
            // stays null; the tests depend on this.
            JOptionPane.showMessageDialog(null,
                    "File: " + nome,
                    "File not found!", JOptionPane.ERROR_MESSAGE);
            System.exit(0);
        }
    }

    /**
     * Reads the next byte of the file.
     *
     * @return the byte as 0 to 255, or -1 at the end of the file
     */
    public int readByte() {
        try {
            return arq.read();
        } catch (IOException e) {
            // A read error looks the same as the end of the file to the lexer.
            return -1;
        }
    }
}
