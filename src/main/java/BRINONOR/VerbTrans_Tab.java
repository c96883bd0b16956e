/*
 * Builds a lookup table of third-person verb forms and answers case-insensitive lookup and
 * membership queries against it. Each verb is mapped to a Verb object built from the word and four
 * boolean flags. Constructing an instance runs initialize, which replaces the shared static table
 * and fills it with a fixed list of entries through insertSimb. getToken and contains read that
 * same table, so they need initialize to have run at least once; before that the static field is
 * null and any call throws a NullPointerException. Because the table is static, every instance
 * sees the latest table, and each new instance discards entries added to the one before.
 */
package BRINONOR;

import java.util.Hashtable;

/** 
 *  * The table of transitive verbs is implemented by the class VerbTrans_Tab. 
 *   */


public class VerbTrans_Tab
{
  // ----------------------- Data members -------------------

  /** The verb table is implemented by the class hashtable, whose keywords
      are strings and corresponding values are Verb objects. */
  public static Hashtable<String, Verb> hash;

  // ------------------------ Constructors --------------------

    public VerbTrans_Tab() { initialize(); }

  // -------------------------- Methods -----------------------

  public final void initialize ()
  {
  
      // A fresh table is assigned rather than the old one cleared, so entries inserted after an
      // earlier initialize call, from any instance, are dropped. Code still holding a reference to
      // the previous Hashtable keeps that object with its old contents. Hashtable rejects null
      // keys and values, so every entry here needs a non-null word and Verb.
      hash = new Hashtable<>();
    
    
      // Each entry passes the same word as the key and as the Verb's first argument. insertSimb
      // lowercases the key, so a key written with capitals would be stored in lowercase while the
      // Verb keeps the spelling it was given. The four flags go to Verb unchanged, and this class
      // never reads them.
      insertSimb("markes", new Verb ("markes",false,true,true,false));

      insertSimb("verifies", new Verb ("verifies",false,true,true,false));
      insertSimb("deletes", new Verb ("deletes",false,true,true,false));
      insertSimb("generates", new Verb ("generates",false,true,true,false));
      insertSimb("enables", new Verb ("enables",false,true,true,false)); 

      insertSimb("validates", new Verb ("validates",false,true,true,false));
      insertSimb("authenticates", 
                new Verb ("authenticates",false,true,true,false));
      insertSimb("accepts", new Verb ("accepts",false,true,true,false));
      // Entries differ only in their flag pattern. For example, "adds" gets all four flags true,
      // while "affords" below gets false, true, false, true. A lookup returns whichever Verb
      // object was stored under that key.
      insertSimb("adds", new Verb ("adds",true,true,true,true));
        
      insertSimb("affords", new Verb ("affords",false,true,false,true));
      insertSimb("alerts", new Verb ("alerts",false,true,true,false));
      insertSimb("allows", new Verb ("allows",false,true,true,false));
      insertSimb("analyses", new Verb ("analyses",false,true,true,false));
      insertSimb("answers", new Verb ("answers",true,true,true,true));

      insertSimb("appears", new Verb ("appears",false,true,false,true));
      insertSimb("approves", new Verb ("approves",true,true,true,false));
      insertSimb("arranges", new Verb ("arranges",false,true,true,false));
      insertSimb("asks", new Verb ("asks",false,true,true,false));
      insertSimb("attaches", new Verb ("attaches",true,false,true,false));
        
      insertSimb("backs", new Verb ("backs",true,true,true,false));
      insertSimb("bans", new Verb ("bans",false,true,true,false));
      insertSimb("begins", new Verb ("begins",true,false,true,false));
      insertSimb("calculates", new Verb ("calculates",false,true,true,false));
      insertSimb("calls", new Verb ("calls",false,true,true,false));
      
      insertSimb("changes", new Verb ("changes",true,true,false,true));
      insertSimb("checks", new Verb ("checks",false,true,true,true));
      insertSimb("chooses", new Verb ("chooses",true,false,true,false));
      insertSimb("cleans", new Verb ("cleans",true,true,true,false));
      insertSimb("clears", new Verb ("clears",true,true,true,false));

      insertSimb("closes", new Verb ("closes",true,false,true,false));
      insertSimb("collects", new Verb ("collects",false,true,false,true));
      insertSimb("communicates", 
                 new Verb ("communicates",true,true,true,false));
      insertSimb("compares", new Verb ("compares",false,true,true,false));
      insertSimb("completes", new Verb ("completes",true,true,true,false));
      
      insertSimb("connects", new Verb ("connects",false,true,true,false));
      insertSimb("consists", new Verb ("consists",false,true,true,true));
      insertSimb("contains", new Verb ("contains",false,true,true,true));
      insertSimb("copies", new Verb ("copies",true,true,true,true));
      insertSimb("corrects", new Verb ("corrects",true,true,true,true));

      insertSimb("counts", new Verb ("counts",false,true,true,true));
      insertSimb("decides", new Verb ("decides",true,true,true,false));
      insertSimb("delays", new Verb ("delays",false,true,true,false));
      insertSimb("describes", new Verb ("describes",true,true,false,true));
      insertSimb("detects", new Verb ("detects",false,true,true,false));
      
      insertSimb("enters", new Verb ("enters",true,false,false,true));
      insertSimb("examines", new Verb ("examines",false,true,true,false));
      insertSimb("fails", new Verb ("fails",false,true,true,false));
      insertSimb("fetches", new Verb ("fetches",false,true,true,true));
      insertSimb("files", new Verb ("files",false,true,false,true));
     
      insertSimb("fills", new Verb ("fills",true,false,false,true));
      insertSimb("finds", new Verb ("finds",false,true,true,true));
      insertSimb("gathers", new Verb ("gathers",true,true,false,true));
      insertSimb("gets", new Verb ("gets",true,true,true,true));
      insertSimb("gives", new Verb ("gives",true,false,true,true));
      
      insertSimb("guarantees", new Verb ("guarantees",false,true,true,false));
      insertSimb("guards", new Verb ("guards",false,true,false,true));
      insertSimb("identifies", new Verb ("identifies",false,true,true,false));
      insertSimb("includes", new Verb ("includes",true,true,true,true));
      insertSimb("informs", new Verb ("informs",true,true,true,false));
      
      insertSimb("interrupts", new Verb ("interrupts",true,true,true,false));
      insertSimb("introduces", new Verb ("introduces",true,false,true,true));
      insertSimb("joins",  new Verb ("joins",false,true,false,true));
      insertSimb("keeps", new Verb ("keeps",false,true,false,true));
      insertSimb("lists", new Verb ("lists",true,true,true,true));
      
      insertSimb("loads", new Verb ("loads",false,true,true,true));
      insertSimb("loses", new Verb ("loses",false,true,true,false));
      // "marks" and the earlier "markes" are separate keys with different flag patterns, so each
      // spelling looks up its own Verb.
      insertSimb("marks", new Verb ("marks",true,false,true,false));
      insertSimb("matches", new Verb ("matches",false,true,true,true));
      insertSimb("meets", new Verb ("meets",false,true,true,true));

      insertSimb("needs", new Verb ("needs",false,true,false,true));
      insertSimb("obtains", new Verb ("obtains",false,true,true,true));
      insertSimb("opens", new Verb ("opens",true,true,true,false));
      insertSimb("pauses", new Verb ("pauses",false,true,true,false));
      insertSimb("permits", new Verb ("permits",false,true,true,false));

      insertSimb("picks", new Verb ("picks",true,false,true,true));
      insertSimb("posts", new Verb ("posts",true,false,true,false));
      insertSimb("presents", new Verb ("presents",false,true,true,true));
      insertSimb("puts", new Verb ("puts",true,false,true,true));
      insertSimb("questions", new Verb ("questions",false,true,true,false));
      
      insertSimb("reads", new Verb ("reads",false,true,true,false));
      insertSimb("receives", new Verb ("receives",false,true,true,true));
      insertSimb("recognises",new Verb ("recognises",false,true,true,true));
      insertSimb("records", new Verb ("records", false,true,true,false));
      insertSimb("releases",new Verb ("releases",false,true,true,false));

      insertSimb("removes", new Verb ("removes",true,true,true,true));
      insertSimb("repairs", new Verb ("repairs",false,true,true,false));
      insertSimb("repeats", new Verb ("repeats",false,true,true,false));
      insertSimb("replaces", new Verb ("replaces",false,true,true,true));
      insertSimb("replies", new Verb ("replies",true,true,true,false));

      insertSimb("reports", new Verb ("reports",false,true,true,false));
      insertSimb("reproduces", new Verb ("reproduces",false,true,true,true));
      insertSimb("requests", new Verb ("requests",false,true,true,true));
      insertSimb("rescues", new Verb ("rescues",false,true,true,true));
      insertSimb("returns", new Verb ("returns",true,true,true,false));

      insertSimb("runs", new Verb ("runs",false,true,true,false));
      insertSimb("saves", new Verb ("saves",true,true,true,false));
      insertSimb("searches", new Verb ("searches",false,true,true,true));
      insertSimb("selects", new Verb ("selects",true,false,true,false));
      insertSimb("sends", new Verb ("sends",true,true,true,true));

      insertSimb("settles", new Verb ("settles",false,true,true,false));
      insertSimb("shows", new Verb ("shows",false,true,true,false));
      insertSimb("shuts", new Verb ("shuts",true,true,true,false));
      insertSimb("signals", new Verb ("signals",false,true,true,false));
      insertSimb("starts", new Verb ("starts",true,true,true,false));

      insertSimb("stores", new Verb ("stores",false,true,false,true));
      insertSimb("subtracts", new Verb ("subtracts",false,true,true,true));
      insertSimb("supplies", new Verb ("supplies",true,true,true,true));
      insertSimb("suspends", new Verb ("suspends",true,true,true,false));
      insertSimb("switches", new Verb ("switches",true,true,true,true));

      insertSimb("takes", new Verb ("takes",false,true,true,true));
      insertSimb("types", new Verb ("types",true,false,false,true));
      insertSimb("understands", new Verb ("understands",false,true,true,false));
      insertSimb("waits", new Verb ("waits",false,true,true,false));
      insertSimb("warns", new Verb ("warns",false,true,true,false));

      insertSimb("writes", new Verb ("writes",true,false,false,true));
      insertSimb("retrieves", new Verb ("retrieves",false,true,true,false));
      insertSimb("displays", new Verb ("displays", false,true,true,false));
      insertSimb("modifies", new Verb ("modifies",true,true,true,true));
      // Insertion order does not affect lookups, because Hashtable keeps no order. If the same
      // word were inserted twice, the later call would win, because insertSimb overwrites.
      insertSimb("updates",new Verb ("updates",false,true,true,false));
    
    
    
  } //-- end of initialise

  
/** Get Verb token object related to given lexeme value
    If @param lex is not present 
    then it returns a null value
    else it returns the Verb object related to the lexeme. */

  public Verb getToken (String lex) {
    // Lowercasing here mirrors insertSimb, so "Sends" and "SENDS" both find the entry stored under
    // "sends". A null lex throws a NullPointerException at this call instead of returning null.
    String min = lex.toLowerCase();

    // Hashtable.get returns null for an absent key, and that null is the only sign of a miss.
    // Callers must check the result before using it.
    return hash.get(min);
  } // end of getToken 

/** This takes a lexeme string and inserts it into table giving it a 
    new Verb object as its token value 
    If @param lex exists in the table then 
    this method overrides its previous token
    with the new token. */
  
  public void insertSimb (String lex, Verb token) {
    // Keys are lowercased so that lookups through getToken and contains ignore case. The Verb
    // token itself is stored as given.
    String min = lex.toLowerCase();
    // Hashtable.put replaces any existing value for the key. It throws a NullPointerException if
    // token is null, so a null Verb cannot be stored.
    hash.put( min, token ) ;
  } // end of insertSimb

  
  /**
   * Reports whether a lexeme is in the table, using the same lowercasing as insertSimb. It gives
   * the same answer as testing getToken for a non-null result, since no null values can be stored.
   */
  public boolean contains (String lexeme)
  {
    String min = lexeme.toLowerCase();
    // containsKey checks keys only. For example, contains("Updates") is true after initialize,
    // because it looks up "updates".
    return hash.containsKey (min);
  }

  
} //-- end of class
