package BRINONOR;

import javax.swing.JOptionPane;

/**
 * This class performs lexical analysis, that is, the standardized synthesis of
 * the program by removing the signals separating the program, in addition to
 * the comments and delimiters. In short, the lexical analyzer takes the
 * characters (file) and transform them into tokens (labels).
 */
public class Lexical_Analyzer {

    /**
     * All scanner state is static, so it is shared by every instance. Building a new analyzer
     * resets it for a new file.
     */
    static SymbTab table;
    static Open_File arq;
    /**
     * buffer holds one pushed-back character, and -1 means none is waiting. The pushed-back
     * character is read again at the start of the next call.
     */
    static int buffer, openaspas, closeaspas, line, flag, state;
    static StringBuffer buffer2;
    private static Registry reg;

    /*
	BUFFER is a temporary memory area. In the buffer variable, the characters 
	are stored temporarily in case the lexical analyzer fails. Closeaspas and 
	openaspas give validation to the lexical analyzer on the construction of
	the subject in quotation marks.
	Line stores the line where the lexical analyzer is working at the moment.
	Flag is used for control of :, , and stored in the BUFFER2 variable.
     */
    /**
     * Constructor of the class that calls a method that populates the symbol
     * table with: reserved keywords, symbols, operators and punctuation marks.
     * opens the file to perform the analysis.
     *
     * @param nome name of the file that is being opened
     */
    public Lexical_Analyzer(String nome) {
        // Resets the shared state so scanning starts fresh at line 1 with nothing pushed back.
        table = new SymbTab();
        table.initialize();
        arq = new Open_File(nome);
        buffer = -1;
        flag = -1;
        closeaspas = -1;
        openaspas = -1;
        line = 1;
        buffer2 = new StringBuffer();
    }

    /**
     * The lexical analyzer uses an automaton with six states to perform its
     * analysis, each state is responsible to validate a specific set of tokens,
     * according to the pre-established grammar defined. The function of this
     * method is to keep each state functioning intercalated with the other,
     * according to the DSL location. If a lexical error occurs, it is displayed
     * a message of error and the program is finalized.
     *
     * @return a data structure called Registry, which has the token and lexeme
     */
    public static Registry lexAnalyzer() {
        reg = new Registry();
        state = 1;
        int car;
        // A keyword that state 4 stopped at is left in buffer2 and returned first. An unknown word
        // is entered into the table as an identifier (24). Setting state 6 makes the loop return
        // at once, without reading input.
        if (buffer2.length() != 0) {
            reg.setLexema(buffer2.toString());
            if (table.contains(reg.getLexema())) {
                reg.token = table.getToken(reg.getLexema());
            } else {
                reg.token = 24; // Identifier ID
                table.insertSimb(reg.getLexema(), reg.token);
            }
            state = 6;
            car = buffer2.charAt(0);
            buffer2 = new StringBuffer();
        } else if (buffer == -1) {
            car = readByte();
        } else {
            car = buffer;
            buffer = -1;
        }
        // The loop ends at end of input (-1), which ends a word or a comment as a line end does. A
        // token is returned when state 6 is reached.
        while (car != -1 || state == 2 || state == 3) {
            if (car == -1) {
                car = 13;
            }
            switch (state) {
                case 1:

                    // A quoted text yields three tokens. The opening quote gives token 14 and is
                    // pushed back. Read again with openaspas set, it leads into state 5, which
                    // returns the text as 22. The closing quote, seen with closeaspas set, gives
                    // 14 and resets both marks.
                    if (car == 34 || car == 147 || car == 148) {
                        if (openaspas == -1 && closeaspas == -1) {
                            reg.token = 14;
                            state = 6;
                            buffer = car;
                            openaspas = car;
                        } else if (closeaspas == 34 || closeaspas == 148) {
                            state = 6;
                            buffer = -1;
                            closeaspas = -1;
                            openaspas = -1;
                            reg.token = 14;
                        } else {
                            openaspas = -1;
                            state = 5;
                        }
                    } else if (car == 13 || car == 10 || car == 9
                            || car == 32) {
                        // Carriage return, line feed, tab and space only separate tokens, and any
                        // partial lexeme is dropped.
                        state = 1;
                        reg.setLexema("");
                    } else if (Character.isLetterOrDigit((char) car)) {
                        reg.concatenate(car);
                        state = 2;
                    } else if (car == 150 || car == 45) {
                        // Token 3 is returned only once state 3 reaches the line end.
                        reg.token = 3;
                        state = 3; // <Comentario>
                    } else if (car == ':') {
                        // ':' is handled twice. The first time it returns token 5 and is pushed
                        // back with flag set. The second time it clears flag and switches to state
                        // 4 to collect the text that follows. ',' below works the same way with
                        // token 8.
                        if (flag == -1) {
                            reg.token = 5;
                            state = 6;
                            flag = 1;
                            buffer = car;
                        } else {
                            flag = -1;
                            state = 4;
                        }
                    } else if (car == ',') {
                        if (flag == -1) {
                            reg.token = 8;
                            state = 6;
                            flag = 1;
                            buffer = car;
                        } else {
                            flag = -1;
                            state = 4;
                        }
                    } else if (car == 46) {
                        // A '.' with no lexeme becomes token 10 and is consumed.
                        if (reg.getLexema().isEmpty()) {
                            state = 6;
                            reg.token = 10;
                        } else {
                            if (table.contains(reg.getLexema())) {
                                reg.token = table.getToken(reg.getLexema());
                            }
                            buffer = car;
                            state = 6;
                        }
                    } else if (car == 59) {
                        // ';' is consumed and starts a state 4 text directly, without a token of
                        // its own.
                        state = 4;
                    } else {
                        JOptionPane.showMessageDialog(null,
                                "Line: " + line + " Character: " + (char) car,
                                "Invalid character!", JOptionPane.ERROR_MESSAGE);
                        // Any other character ends the whole program after the dialog.
                        System.exit(0);
                    }
                    break;
                case 2:
                    if (Character.isLetterOrDigit((char) car)) {
                        reg.concatenate(car);
                        state = 2;
                    } else if (car == 45 || car == 58 || car == 92 || car == 10
                            || car == 13 || car == 9 || car == 32 || car == 34 || car == 147 || car == 148) {
                        if (table.contains(reg.getLexema())) {
                            reg.token = table.getToken(reg.getLexema()); // Identifies if it is reserved word
                        } else {
                            reg.token = 22; // STRING
                        }
                        buffer = car;
                        state = 6;
                    } else if (car == 46) {
                        buffer = car;
                        if (table.contains(reg.getLexema())) {
                            reg.token = table.getToken(reg.getLexema());
                            state = 6;
                        } else {
                            // An unknown word followed by '.' is returned as token 10 with the
                            // word as its lexeme, and the '.' is consumed.
                            reg.token = 10;
                            state = 6;
                            buffer = -1;
                        }

                    } else if (car == 47) {
                        if (table.contains(reg.getLexema())) {
                            reg.token = table.getToken(reg.getLexema());
                            state = 6;
                        } else {
                            reg.token = 31;
                            state = 6;
                            buffer = -1;
                        }
                    } else if (car == 146 || car == 59 || car == 44) {
                        reg.concatenate(car);
                        state = 2;
                    } else {
                        JOptionPane.showMessageDialog(null,
                                "Error in line: " + line + " - Expected: (-), (:), (,), (.)",
                                "Invalid character!", JOptionPane.ERROR_MESSAGE);
                        System.exit(0);
                    }
                    break;
                case 3:
                    // Leading spaces of a comment are dropped, and only letters, digits, spaces
                    // and '-' are accepted.
                    if (Character.isLetterOrDigit((char) car) || car == 32 || car == 45) {
                        if (car == 32) {
                            if (!reg.getLexema().isEmpty()) {
                                reg.concatenate(car);
                            }
                        } else {
                            reg.concatenate(car);
                        }
                        state = 3;
                    } else if (car == 13 || car == 10) {
                        state = 6;
                    } else {
                        JOptionPane.showMessageDialog(null,
                                "Error in line: " + line + " - Expected: End of Line (EOL)",
                                "Invalid character!", JOptionPane.ERROR_MESSAGE);
                        System.exit(0);
                    }
                    break;
                case 4:
                    if (Character.isLetterOrDigit((char) car) || car == 32 || car == 45) {
                        // Words are gathered in buffer2 and moved into the lexeme at each space
                        // together with that space. For example, "buy item." yields the lexeme
                        // "buy item".
                        if (car == 32) {
                            if (buffer2.length() != 0) {
                                if (table.contains(buffer2.toString())) {
                                    // A word whose table token is 19, 15, 30 or 32 ends the text.
                                    // The text so far is returned, and the word stays in buffer2
                                    // for the next call.
                                    if (table.getToken(buffer2.toString()) == 19
                                            || table.getToken(buffer2.toString()) == 15
                                            || table.getToken(buffer2.toString()) == 30
                                            || table.getToken(buffer2.toString()) == 32) {
                                        state = 6;
                                        if (table.contains(reg.getLexema())) {
                                            reg.token = table.getToken(reg.getLexema());
                                        } else {
                                            reg.token = 24;
                                            table.insertSimb(reg.getLexema(), reg.token);

                                        }
                                    } else {
                                        buffer2.append((char) car);
                                        reg.concatenate(buffer2.toString());
                                        buffer2.delete(0, buffer2.length());
                                        state = 4;
                                    }

                                } else {
                                    buffer2.append((char) car);
                                    reg.concatenate(buffer2.toString());
                                    buffer2.delete(0, buffer2.length());
                                    state = 4;
                                }
                            } else if (buffer2.length() != 0) {
                                buffer2.append((char) car);
                                state = 4;
                            } else {
                                state = 4;
                            }
                        } else {
                            buffer2.append((char) car);
                        }
                    } else {
                        // Any non-word character first flushes the pending word into the lexeme.
                        reg.concatenate(buffer2.toString());
                        buffer2.delete(0, buffer2.length());
                        // An unknown text ending in '.' or ',' is entered into the table as an
                        // identifier (24), so later lookups of it return 24.
                        if (car == 46) {

                            if (table.contains(reg.getLexema())) {
                                reg.token = table.getToken(reg.getLexema());
                            } else {
                                reg.token = 24; // Identifier (ID)
                                table.insertSimb(reg.getLexema(), reg.token);
                            }
                            buffer = car;
                            state = 6;
                            flag = -1;
                        } else if (car == 44) {
                            if (table.contains(reg.getLexema())) {
                                reg.token = table.getToken(reg.getLexema());
                            } else {
                                reg.token = 24; // Identifier (ID)
                                table.insertSimb(reg.getLexema(), reg.token);
                            }
                            state = 6;
                            buffer = car;
                            flag = -1;
                        } else if (car == 59) {
                            // After ';' the token is left as it was. The ';' is pushed back and
                            // read again in state 1.
                            state = 6;
                            buffer = car;
                            flag = -1;
                        } else {
                            JOptionPane.showMessageDialog(null,
                                    "Error in line: " + line + " - Expected: (.) ou (,)",
                                    "Invalid character!", JOptionPane.ERROR_MESSAGE);
                            System.exit(0);
                        }
                    }
                    break;
                case 5:
                    // Leading spaces are dropped. Only letters, digits, spaces and '-' may appear
                    // between quotes.
                    if (Character.isLetterOrDigit((char) car) || car == 32 || car == 45) {
                        if (car == 32) {
                            if (!reg.getLexema().isEmpty()) {
                                reg.concatenate(car);
                            }
                        } else {
                            reg.concatenate(car);
                        }
                        state = 5;
                    } else if (car == 34 || car == 148) {
                        closeaspas = car;
                        reg.token = 22; // String
                        state = 6;
                        buffer = car;
                    } else {
                        JOptionPane.showMessageDialog(null,
                                "Error in line: " + line + " - Closing quote marks expected!",
                                "Invalid character!", JOptionPane.ERROR_MESSAGE);
                        System.exit(0);
                    }
                    break;
                case 6:
                    return reg;
                default:
                    return null;
            }
            // A new byte is read only when nothing was pushed back and no token is complete.
            if (buffer == -1 && state != 6) {
                car = readByte();
            }
        }
        // End of input is signalled by the lexeme "-1", not by a token value.
        reg.setLexema("-1");
        return reg;
    }

    /**
     * Reads the next byte of the file. A line feed is counted here, once, and not again when it
     * is pushed back and read from buffer.
     *
     * @return the byte, or -1 at the end of the file
     */
    private static int readByte() {
        int car = arq.readByte();
        if (car == 10) {
            line++;
        }
        return car;
    }
}
