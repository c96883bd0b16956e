package BRINONOR;

/**
 * A verb of the table of transitive verbs, with who may use it in a
 * sentence: an actor, the system, or both.
 */
public class Verb {

  private final boolean actor;
  private final boolean system;

  /**
   * @param lexeme the verb, third person
   * @param actor an actor may use the verb
   * @param system the system may use the verb
   * @param b3 third flag of the table, not read by the parser
   * @param b4 fourth flag of the table, not read by the parser
   */
  public Verb(String lexeme, boolean actor, boolean system, boolean b3, boolean b4) {
    // The flags are final, so the users of a verb are fixed once it is built.
    this.actor = actor;
    this.system = system;
  }

  /** Reports whether an actor may use the verb. */
  public boolean isActor() { return actor; }

  /** Reports whether the system may use the verb. */
  public boolean isSystem() { return system; }
}
