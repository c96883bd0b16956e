package BRINONOR;

import java.util.Hashtable;
import java.util.Map;

/**
 * The symbol table of the language is implemented by the class SymbTab: its
 * reserved keywords, symbols and punctuation marks with their tokens, and the
 * names that the analysis enters while it reads the use case.
 */
public class SymbTab {

  /** The table is implemented by the class hashtable, whose keywords are the
      lower-cased lexemes and corresponding values are their tokens. */
  private Hashtable<String, Byte> hash;

  public SymbTab() { initialize(); }

  /**
   * Fills the table with the reserved keywords and symbols of the language.
   * Any name entered through insertSimb before is dropped.
   */
  public final void initialize() {
    hash = new Hashtable<>();
    // Tokens are bytes. Numbers 16, 18, 21, 22, 24 and 31 are given to no keyword here.
    insertSimb("use", (byte) 1);
    insertSimb("case", (byte) 2);
    insertSimb("-", (byte) 3);
    insertSimb("system", (byte) 4);
    insertSimb(":", (byte) 5);
    insertSimb("primary", (byte) 6);
    insertSimb("actor", (byte) 7);
    // "actor" and "actors" share token 7, so getToken((byte) 7) may return either one, in
    // Hashtable order.
    insertSimb("actors", (byte) 7);
    insertSimb(",", (byte) 8);
    insertSimb("secondary", (byte) 9);
    insertSimb(".", (byte) 10);
    insertSimb("main", (byte) 11);
    insertSimb("flow", (byte) 12);
    insertSimb("initiates", (byte) 13);
    insertSimb("\"", (byte) 14);
    insertSimb("on", (byte) 15);
    insertSimb("the", (byte) 17);
    insertSimb("in", (byte) 19);
    insertSimb("to", (byte) 20);
    insertSimb("ends", (byte) 23);
    insertSimb("extension", (byte) 25);
    insertSimb("flows", (byte) 26);
    insertSimb("and", (byte) 27);
    // Also in SubstantiveTab, so "message" is both a keyword and a substantive.
    insertSimb("message", (byte) 28);
    insertSimb("from", (byte) 29);
    insertSimb("as", (byte) 30);
    insertSimb("through", (byte) 32);
    insertSimb("via", (byte) 33);
    insertSimb("inclusion", (byte) 34);
    insertSimb("points", (byte) 35);
    insertSimb("pre", (byte) 36);
    insertSimb("conditions", (byte) 37);
    insertSimb("post", (byte) 38);
    insertSimb("special", (byte) 39);
    insertSimb("requirements", (byte) 40);
    insertSimb("business", (byte) 41);
    insertSimb("rules", (byte) 42);
    insertSimb("point", (byte) 43);
  }

  /** Returns the token of a lexeme, ignoring case. */
  public byte getToken(String lex) {
    // An unknown lexeme gives null, and unboxing that to byte throws NullPointerException, so
    // check contains first.
    return hash.get(lex.toLowerCase());
  }

  /** Returns a word or symbol that has the token, or null when none has it. */
  public String getToken(byte token) {
    for (Map.Entry<String, Byte> entry : hash.entrySet()) {
      // The Byte is unboxed, so values are compared, not objects.
      if (entry.getValue() == token) {
        return entry.getKey();
      }
    }
    return null;
  }

  /** Inserts a lexeme with its token; a lexeme already there, in any case,
      gets the new token. */
  public void insertSimb(String lex, byte token) {
    hash.put(lex.toLowerCase(), token);
  }

  /** Reports whether a lexeme has an entry, ignoring case. */
  public boolean contains(String lexeme) {
    return hash.containsKey(lexeme.toLowerCase());
  }
}
