package BRINONOR;

import java.util.Hashtable;

/**
 * The table of substantives, that may follow "the" in a sentence, is
 * implemented by the class SubstantiveTab.
 */
public class SubstantiveTab
{
  /** The table is implemented by the class hashtable, whose keywords are the
      lower-cased substantives. */
  public static Hashtable<String, String> hash;

  public SubstantiveTab() { initialize(); }

  public final void initialize ()
  {
      // The table is static, so each new instance refills it for every user. The values keep the
      // case given to insertSimb.
      hash = new Hashtable<>();
      // "message" starts the message sentence of the parser.
      insertSimb("message");
      insertSimb("option");
      insertSimb("screen");
      insertSimb("form");
      insertSimb("page");
      insertSimb("window");
      insertSimb("list");
      insertSimb("field");
      insertSimb("button");
      insertSimb("data");
      insertSimb("information");
      insertSimb("report");
  }

  /** Inserts a substantive into the table; matching ignores case. */
  public void insertSimb (String lex) {
    hash.put(lex.toLowerCase(), lex);
  }

  /** Reports whether a lexeme is a substantive, ignoring case. */
  public boolean contains (String lexeme)
  {
    // A null lexeme throws NullPointerException.
    return hash.containsKey(lexeme.toLowerCase());
  }
}
