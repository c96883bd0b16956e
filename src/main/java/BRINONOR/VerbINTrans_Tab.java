package BRINONOR;

import java.util.Hashtable;

/**
 * The table of intransitive verbs, that a sentence may end on, is implemented
 * by the class VerbINTrans_Tab.
 */
public class VerbINTrans_Tab
{
  /** The verb table is implemented by the class hashtable, whose keywords
      are the lower-cased verbs. */
  public static Hashtable<String, String> hash;

  public VerbINTrans_Tab() { initialize(); }

  public final void initialize ()
  {
      // The table is static, so each new instance refills the one table shared by all.
      hash = new Hashtable<>();
      // A verb that ends a sentence but is not listed here is reported, as "flies" is in the
      // tests.
      insertSimb("arrives");
      insertSimb("continues");
      insertSimb("exits");
      insertSimb("leaves");
      insertSimb("proceeds");
      insertSimb("restarts");
      insertSimb("quits");
      insertSimb("stops");
  }

  /** Inserts a verb into the table; matching ignores case. */
  public void insertSimb (String lex) {
    hash.put(lex.toLowerCase(), lex);
  }

  /** Reports whether a lexeme is an intransitive verb, ignoring case. */
  public boolean contains (String lexeme)
  {
    return hash.containsKey(lexeme.toLowerCase());
  }
}
