package BRINONOR;

/**
 * @classe Registry: Classe que cria registros em memória temporária para
 * armazenar
 * informações (token e lexema) para os autômatos.
 */
public class Registry {

    //Atributos da classe.
    private String lexema;
    /**
     * token starts at -1 so a new registry matches no grammar token.
     */
    public String method;
    public byte token;
    public int value;
    public int type;
    public int pos;

    /**
     * Construtor da classe.
     */
    public Registry() {
        this.token = -1;
        this.value = -1;
        this.lexema = "";
        this.method = "";
        this.pos = -1;
    }

    /**
     * Método que concatena caracteres.
     *
     * @param car Caractere encontrado.
     */
    public void concatenate(int car) {
        this.lexema += (char) car;
    }

    /**
     * Método que concatena String.
     *
     * @param car String encontrada.
     */
    public void concatenate(String car) {
        // A lexeme holding a single space is replaced rather than joined, so no leading space is
        // kept. Other lexemes are joined with one space.
        if (this.lexema.isEmpty()) {
            this.lexema += car.trim();
        } else {
            if (this.lexema.equals(" ")) {
                this.lexema = car.trim();
            } else {
                this.lexema += " " + car.trim();
            }
        }
    }

    /**
     * Método que insere um caractere.
     *
     * @param car Caractere encontrado.
     */
    public void insert(char car) {
        // The lexeme is reset to exactly this one character.
        this.lexema = "";
        this.lexema += car;
    }

    /**
     * Método que retorna o lexema armazenado no registro.
     *
     * @return lexema String
     */
    public String getLexema() {
        // Leading and trailing spaces are removed on every read; the stored value keeps them. Only
        // ' ' is removed; tabs and newlines are kept.
        return removeWS(this.lexema);
    }

    /**
     * Método que adiciona o lexema armazenado no registro.
     *
     * @param lexema String
     */
    public void setLexema(String lexema) {
        this.lexema = lexema;
    }

    /**
     * Método que remove todos os espaços em brancos do inicio e do final de
     * uma string.
     *
     * @param str String
     * @return String
     */
    private static String removeWS(String str) {

        // Example: "  ab " gives pos1 = 2 and pos2 = 4, so the result is "ab". A string of only
        // spaces leaves both at 0 and gives "".
        int pos1 = 0, pos2 = 0;
        int cont = 0;

        for (int i = 0; i < str.length(); i++) {
            if (str.charAt(i) == ' ') {
                cont++;
            } else {
                pos1 = cont;
                i = str.length();
            }
        }

        cont = str.length();
        for (int i = str.length() - 1; i >= 0; i--) {
            if (str.charAt(i) == ' ') {
                cont--;
            } else {
                pos2 = cont;
                i = -1;
            }
        }

        return str.substring(pos1, pos2);
    }
}
