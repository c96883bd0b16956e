package BRINONOR;

import com.sun.xml.ws.util.StringUtils;

import java.io.IOException;
import java.util.ArrayList;

import javax.swing.JOptionPane;

/**
 * @classe Parser: Classe responsável por realizar a análise sintática e
 * semântica do Caso de Uso para geração de Classes.
 */
public final class Parser {

    //Atributos da Classe.
    private Registry reg;
    private final Storage_Datas_Use_Case dcu;
    private Storage_Classes Controller;
    private Storage_Classes boundary;
    private Storage_Classes entity;
    private Method met;
    private final Lexical_Analyzer lex;
    private byte token;
    private Verb verb;
    private final VerbTrans_Tab vt;
    private final VerbINTrans_Tab vit;
    private boolean entra;
    private ArrayList<Attribute> attributes;
    private final String name;
    private final SymbTab table;
    private final SubstantiveTab subTable;
    private final NumRomanTab numRomanTab;

    /**
     * Construtor da classe.
     *
     * @param name Nome do arquivo texto.
     */
    public Parser(String name) {
        //Inicializando variáveis.
        this.name = name;
        this.dcu = new Storage_Datas_Use_Case();
        this.vt = new VerbTrans_Tab();
        this.vit = new VerbINTrans_Tab();
        this.lex = new Lexical_Analyzer(this.name);
        this.numRomanTab = new NumRomanTab();
        this.token = 0;
        this.entra = false;
        this.attributes = new ArrayList<>();
        this.table = new SymbTab();
        this.subTable = new SubstantiveTab();
        //Chamada do método para iniciar a análise sintática e semântica.
        this.inicializa();
    }

    /**
     * Método para iniciar a análise sintática.
     */
    private void inicializa() {
        //Chamada do método para executar a análise léxica.
        this.reg = Lexical_Analyzer.lexAnalyzer();
        //Tokens são ignorados até que o identificador inicial seja
        //encontrado.
        while (this.reg.token != 1 && !this.reg.getLexema().equals("-1")) {
            this.reg = Lexical_Analyzer.lexAnalyzer();
        }
        this.ProS();
        try {
            //Depois que a análise sintática é finalizada o arquivo texto
            //é fechado e as classes finais são geradas.
            Lexical_Analyzer.arq.arq.close();
        } catch (IOException e) {
        }
        //Chamada do método para gerar todas as classes finais com seus 
        //atributos e métodos.
        this.generatesDatas();
    }

    //Produções da Gramática (Procedimentos Recursivos):
    /*
     Um procedimento para cada SímboloNaoTerminal (método).
     A análise segue a Gramática e uma linguagem textual.
     Cada SímboloNaoTerminal pode ser uma (Condicão) ou (Regra de Produção).
     Se uma Condição for verdadeira, a Regra de Produção pode começar.
     Depois um símbolo que combine com os tokens é procurado no arquivo texto.
     Esse símbolo pode ser encontrado como lexemas.
     */

    /**
     * Método para realizar a geração do sistema/projeto/use case.
     */
    private void ProS() {
        //Chamada do métodos para ler dados do arquivo texto.
        this.casa(1);
        // Token 3, the text after '-', carries the use case name. It is read from reg after casa(2)
        // and before casa(3) advances past it, so the name is still the current lexeme.
        this.casa(2);
        this.dcu.addUseCase(this.reg.getLexema());
        //Criando Controller Principal
        this.Controller = new Storage_Classes(this.concatStringClasses(this.reg.getLexema()));
        this.Controller.setType("Controller");
        this.dcu.addClasses(0, this.Controller);
        this.casa(3);
        //Será ignorado várias linhas no arquivo texto até que se encontre a
        //palavra ACTORS.
        while (this.reg.token != 4 && !this.reg.getLexema().equals("-1")) {
            this.reg = Lexical_Analyzer.lexAnalyzer();
        }
        this.ProA();
    }

    /**
     * Método para identificar o(s) Ator(es) primário(s).
     */
    private void ProA() {
        //Identificando se a palavra ACTORS existe ou não.
        this.casa(4);
        
        // When token 5 does not follow the first token 4, lines are skipped up to the next token 4
        // and it is consumed. Either way, casa(5) below then expects the actor part.
        if (this.reg.token != 5) {

            //Identificando o(s) Ator(es) primário(s) que tem a função de
            //relacionar o caso de uso a classe controladora.
            while (this.reg.token != 4 && !this.reg.getLexema().equals("-1")) {
                reg = Lexical_Analyzer.lexAnalyzer();
            }

            
            if(this.reg.token == 4) this.casa(4);
        }

        this.casa(5);
        // The system name is registered in the lexical table with kind 4. Registering it lets the
        // analyzer recognize the name when it appears later in the text.
        Lexical_Analyzer.table.insertSimb(this.reg.getLexema(), (byte) 4);
        this.casa(24);

        this.casa(10);
        this.ProB();
    }

    /**
     * Método que identifica se existe atores primários ou não no caso de uso.
     */
    private void ProB() {
        //Identificando se a frase PRIMARY ACTOR é identificável no arquivo
        //texto.
        this.casa(6);
        this.casa(27);
        this.casa(9);
        this.casa(7);
        this.casa(6);
        this.casa(7);
        this.casa(5);
        // The primary actor name is read while it is the current lexeme, before casa(24) moves
        // past it. It is also inserted with kind 7, the same token ProF checks to recognize an
        // actor as a sentence subject.
        this.dcu.addPrimaryActor(this.reg.getLexema());
        Lexical_Analyzer.table.insertSimb(this.reg.getLexema(), (byte) 7);
        this.casa(24);
        this.casa(10);

        this.ProC();
    }

    /**
     * Método que identifica se existe atores secundários ou não no caso de
     * uso.
     */
    private void ProC() {
        //Verificando se os atores secundários existem ou não.
        if (this.reg.token == 9) {
            //Verificando todos os Atores Sencudários existentes no Caso.
            //Um Ator obrigatoriamente tem um nome e sempre antecedido por um 
            //token Ator.
            this.casa(9);
            this.casa(7);
            this.casa(5);
            this.dcu.addSecundaryActor(this.reg.getLexema());
            Lexical_Analyzer.table.insertSimb(this.reg.getLexema(), (byte) 7);
            this.casa(24);
            // Each further secondary actor is introduced by token 8 and followed by token 24. Each
            // one is inserted with kind 7, like the primary actor.
            while (this.reg.token == 8) {
                this.casa(8);
                this.dcu.addSecundaryActor(this.reg.getLexema());
                Lexical_Analyzer.table.insertSimb(this.reg.getLexema(), (byte) 7);
                this.casa(24);
            }
            this.casa(10);
        }

        this.ProD();
    }

    /**
     * Método que identifica a Sequência Principal do Caso de Uso.
     */
    private void ProD() {
        //Começando a identificação da Seqüência Principal de Ações do Caso de 
        //Uso.
        this.casa(11);
        this.casa(12);
        //Adicionando o método principal da classe Controladora.
        this.Controller = this.dcu.classes.get(0);
        this.Controller.setMethods(new Method(this.concatString(this.reg.getLexema())));
        this.dcu.addClasses(0, this.Controller);
        this.casa(3);

        this.ProE();
    }

    /**
     * Método para identificar quais classes de Fronteira serão criadas.
     */
    private void ProE() {
        //Tarefas da Processo "Proe":
        //-Identificando o Ator Primário.
        //-Identificando a Classe Fronteira.
        //-Identificando o Supostantivo.
        //-Identificando o Verbo Transitivo ou Intransitivo ou 
        //Substantivo(em caso de message).
        //-Identificando o substantivo que será o nome do atributo.
        //-Identificando o substantivo que será o parâmetro de algum método.
        //-Identificando o método Retornado pela Classe Principal.
        this.casa(7);
        this.casa(13);
        this.casa(1);
        this.casa(2);
        this.casa(10);
        // At least one sentence is always parsed. More sentences follow until token 23 closes the
        // main sequence.
        this.ProF();
        while (23 != this.reg.token) {
            this.ProF();
        }

        this.casa(23);
        this.casa(1);
        this.casa(2);
        this.casa(10);
        this.ProK();
    }

    /**
     * Método que identifica todos os elementos principais das classes de caso
     * de uso.
     */
    private void ProF() {
        //Verificando o Ator Primário.
        if (this.reg.token == 7) {
            // The subject (actor 7 or system 4) is remembered in this.token. The next verb is
            // checked against it, and the value carries over to later sentences that have no
            // explicit subject.
            this.token = this.reg.token;
            this.casa(7);
        } //Verificando o Sistema.
        else if (this.reg.token == 4) {
            this.token = this.reg.token;
            this.casa(4);
        }

        if (this.reg.token != 23) {
            //Verificando se o Verbo Transitivo pertence ao sistema ou a um
            //Ator.
            if (this.vt.contains(this.reg.getLexema())) {
                this.verb = this.vt.getToken(this.reg.getLexema());
                // Every sentence checks its own verb against its subject.
                this.entra = false;
                if (this.token == 7 && this.verb.isActor()) {
                    this.entra = true;
                }
                if (this.token == 4 && this.verb.isSystem()) {
                    this.entra = true;
                }
                if (this.entra) {

                    this.casa(22);

                    // An optional quoted phrase (token 14) is turned into a pending method in
                    // this.met. The next boundary or entity class the sentence names receives that
                    // method, and this.met is then cleared.
                    if (this.reg.token == 14) {
                        this.casa(14);
                        //Identificando um método da Classe Entidade.
                        this.met = new Method(this.concatString(this.reg.getLexema()));
                        this.casa(22);
                        this.casa(14);
                    }
                    
                    if (this.reg.token == 15) {
                        this.casa(15);
                        this.ProG();
                    } else if (this.reg.token == 5) {
                        this.casa(5);
                        // Attribute names are buffered in this.attributes until ProH or ProO
                        // reaches an entity. There they are moved into that entity and the buffer
                        // is replaced with a new list.
                        this.attributes.add(new Attribute(this.concatString(this.reg.getLexema())));
                        this.casa(24);
                        while (this.reg.token == 8) {
                            this.casa(8);
                            this.attributes.add(new Attribute(this.concatString(this.reg.getLexema())));
                            this.casa(24);
                        }
                    }

                    if (this.reg.token == 33) {
                        this.casa(33);
                    } else if (this.reg.token == 32) {
                        this.casa(32);
                    }

                    if (this.reg.token == 17) {
                        this.casa(17);
                        // After token 17, the next word must be a known substantive. An unknown
                        // word ends the program.
                        if (!this.subTable.contains(this.reg.getLexema())) {
                            JOptionPane.showMessageDialog(
                                    null,
                                    "Line: " + Lexical_Analyzer.line + " Substantive: "
                                    + this.reg.getLexema(),
                                    "The substantive is out of context!",
                                    JOptionPane.ERROR_MESSAGE);
                            System.exit(0);
                        }
                    }

                    //Verificando se é uma Message:
                    if (this.subTable.contains(this.reg.getLexema())) {
                        // The substantive "message" is compared in lower case. It starts a nested
                        // quoted message sentence, parsed by a recursive ProF call.
                        if (this.reg.getLexema().toLowerCase().equals("message")) {
                            this.casa(28);
                            this.casa(14);
                            this.casa(22);
                            this.casa(14);
                            this.casa(10);
                            this.ProF();
                        } else {
                            this.casa(22);
                        }
                    }

                    if (this.reg.token == 19) {
                        this.casa(19);
                        this.ProH();
                    } else if (this.reg.token == 29) {
                        this.casa(29);
                        this.ProH();
                    } else if (this.reg.token == 15) {
                        this.casa(15);
                        this.ProG();
                    }

                    //Verificando se existe 1 ou 2 entidades:
                    if (this.reg.token == 20) {
                        this.casa(20);
                        this.ProH();
                    } else if (this.reg.token == 19) {
                        this.casa(19);
                        this.ProH();
                    }

                    // An intransitive verb is accepted only while entra is still true.
                    this.entra = false;
                    //Em caso de o verbo estar fora de contexto 
                    //exibirá erro.
                } else {
                    JOptionPane.showMessageDialog(null,
                            "Line: " + Lexical_Analyzer.line + " Verb: "
                            + this.reg.getLexema(),
                            "The verb is out of context!",
                            JOptionPane.ERROR_MESSAGE);
                    System.exit(0);
                }
            } //Verificando se o Verbo Intransitivo pertence ao sistema ou a um
            //Ator. The verb and its '.' come as one token 10.
            else if (this.vit.contains(this.reg.getLexema()) && this.entra) {
                this.casa(10);
                this.entra = false;
            } else {
                JOptionPane.showMessageDialog(null,
                        "Line: " + Lexical_Analyzer.line + " Verb: "
                        + this.reg.getLexema(),
                        "The verb is not registered!",
                        JOptionPane.ERROR_MESSAGE);
                System.exit(0);
            }
        } else {
            // Token 23 reached at this point is accepted only when the last subject was an actor.
            // Otherwise it is reported as a syntax error.
            if (this.token != 7) {
                JOptionPane.showMessageDialog(null,
                        "Syntax Error in line: " + Lexical_Analyzer.line
                        + " - Expected token: " + "ACTORS" + ", but found: "
                        + this.reg.getLexema(),
                        "Unexpected token!",
                        JOptionPane.ERROR_MESSAGE);
                System.exit(0);
            }
        }

    }

    /**
     * Método que identifica os elementos especiais das classes de caso de uso.
     */
    private void ProG() {
        boolean achou = false;
        int pos = 0;
        int cont = -1;
        //Verificando se um elemento é uma Classe de Fronteira.
        if (this.reg.token == 14) {
            this.casa(14);
            // The lexeme is rewritten to class-name form before the lookup. Stored class names use
            // this same form, so the equals check compares like with like.
            this.reg.setLexema(this.concatStringClasses(this.reg.getLexema()));
            // Looks up the first class whose name matches. Example: with classes [Ctrl, A, B] and
            // lexeme "B", cont goes -1, 0, 1 and pos becomes 2. Later matches are ignored because
            // achou is already set.
            for (Storage_Classes s : this.dcu.classes) {
                if (this.reg.getLexema().equals(s.getName()) && !achou) {
                    achou = true;
                    pos = cont + 1;
                } else {
                    if (!achou) {
                        cont++;
                    }
                }
            }
            if (achou) {
                this.boundary = this.dcu.getClasses(pos);
            } else {
                this.boundary = new Storage_Classes(this.reg.getLexema());
                this.boundary.setType("Boundary");
                // A new boundary class starts with one attribute named after itself, typed "void".
                // generatesDatas later relies on boundary classes having attributes.
                this.boundary.setAttributes(this.reg.getLexema(), "void");
            }
            if (this.met != null) {
                this.boundary.setMethods(this.met);
                this.met = null;
            }

            // A class that already exists is written back at its old index. A new class is
            // appended, so indexes of earlier classes, including the Controller at 0, do not
            // shift.
            if (achou) {
                this.dcu.addClasses(pos, this.boundary);
            } else {
                this.dcu.addClasses(this.boundary);
            }
            this.casa(22);
            this.casa(14);
            this.casa(10);
            // After the closing quote and token 10, parsing continues with the next sentence
            // through recursion. Each further sentence deepens the call chain instead of returning
            // to the loop in ProE.
            this.ProF();
        } else {
            this.casa(10);
            this.ProF();
        }
    }

    /**
     * Método que identifica as Classes de Entidades e seus atributos e
     * métodos.
     */
    private void ProH() {
        boolean achou = false;
        int pos = 0;
        int cont = -1;
        // Token 17 is optional before the quoted entity name.
        if (this.reg.token == 17) {
            this.casa(17);
        }

        this.casa(14);
        this.reg.setLexema(this.concatStringClasses(this.reg.getLexema()));
        for (Storage_Classes s : this.dcu.classes) {
            if (this.reg.getLexema().equals(s.getName()) && !achou) {
                achou = true;
                pos = cont + 1;
            } else {
                if (!achou) {
                    cont++;
                }
            }
        }
        if (achou) {
            this.entity = this.dcu.getClasses(pos);
        } else {
            this.entity = new Storage_Classes(this.reg.getLexema());
            this.entity.setType("Entity");
        }
        if (this.met != null) {
            this.entity.setMethods(this.met);
            this.met = null;
        }

        // Buffered attributes from the sentence move into this entity. The buffer is replaced
        // rather than cleared, so the list handed to the entity is not emptied later.
        if (!this.attributes.isEmpty()) {
            this.entity.setAttributes(this.attributes);
            this.attributes = new ArrayList<>();
        }

        this.casa(22);
        this.casa(14);

        // The entity is saved whatever follows; attributes added below go to the same object.
        if (achou) {
            this.dcu.addClasses(pos, this.entity);
        } else {
            this.dcu.addClasses(this.entity);
        }

        // Tokens 5, 15, 30 and 10 continue within a sentence. Tokens 32, 17 and 29 lead to ProG.
        // Any other token returns to the caller.
        if (this.reg.token == 5
                || this.reg.token == 15
                || this.reg.token == 30
                || this.reg.token == 10) {
            if (this.reg.token == 5) {
                this.casa(5);

                this.entity.setAttributes(this.concatString(this.reg.getLexema()));

                this.casa(24);

                while (this.reg.token == 8) {

                    this.casa(8);
                    this.entity.setAttributes(this.concatString(this.reg.getLexema()));
                    this.casa(24);
                }
            }

            if (this.reg.token == 15) {
                this.casa(15);
                this.ProG();
            }
            if (this.reg.token == 30) {
                this.casa(30);
                this.casa(14);
                this.casa(22);
                this.casa(14);
            }
            if (this.reg.token == 10) {
                this.casa(10);
            }
            this.ProF();
        } else {
            if (this.reg.token == 32
                    || this.reg.token == 17
                    || this.reg.token == 29) {

                if (this.reg.token == 29) {
                    this.casa(29);
                } else if (this.reg.token == 32) {
                    this.casa(32);
                }

                if (this.reg.token == 17) {
                    this.casa(17);
                }
                this.ProG();
            }
        }

    }

    /**
     * Método que identifica se exitem ou não Extensão(ões) e/ou Inclusão(ões).
     */
    private void ProK() {
        // Token 25 is consumed twice, once here and once in ProL. ProL then checks for a further
        // 25 that starts an extension flow.
        this.casa(25);
        this.casa(26);
        this.ProL();
    }

    /**
     * Método que identifica o Fluxo de Extensão ou a Inclusão de outro caso de
     * uso.
     */
    private void ProL() {
        //Verificando se o Fluxo de Extensão exite ou não.
        if (this.reg.token == 25) {

            this.casa(25);
            this.casa(12);
            this.casa(22);
            // An extension flow adds one more method to the Controller at index 0.
            this.Controller = this.dcu.classes.get(0);
            this.Controller.setMethods(new Method(this.concatString(this.reg.getLexema())));
            this.dcu.addClasses(0, this.Controller);
            this.casa(3);

            this.ProM();
        } //Verificando se exite a inclusão de outro caso de uso.
        else if (!this.reg.getLexema().equals("-1")) {

            this.casa(34);
            this.casa(35);
            this.ProP();
        }
    }

    /**
     * Método que identifica os elementos pertencentes ao Fluxo de Extensão.
     */
    private void ProM() {
        // This mirrors ProF for extension flows. Without a leading actor or system token, control
        // returns to ProL to look for another extension or include.
        if (this.reg.token == 7 || this.reg.token == 4) {
            if (this.reg.token == 7) {
                this.casa(7);
                this.token = 7;
            } else {
                this.casa(4);
                this.token = 4;
            }

            if (this.vt.contains(this.reg.getLexema())) {
                this.verb = this.vt.getToken(this.reg.getLexema());
                // Every sentence checks its own verb against its subject.
                this.entra = false;
                if (this.token == 7 && this.verb.isActor()) {
                    this.entra = true;
                }
                if (this.token == 4 && this.verb.isSystem()) {
                    this.entra = true;
                }
                if (this.entra) {
                    
                    this.casa(22);

                    if (this.reg.token == 14) {
                        this.casa(14);
                        //Identificando um método da Classe Entidade.
                        this.met = new Method(this.concatString(this.reg.getLexema()));
                        this.casa(22);
                        this.casa(14);
                    }
                    
                    if (this.reg.token == 15) {
                        this.casa(15);
                        this.ProN();
                    } else if (this.reg.token == 5) {
                        this.casa(5);
                        this.attributes.add(new Attribute(this.concatString(this.reg.getLexema())));
                        this.casa(24);
                        while (this.reg.token == 8) {
                            this.casa(8);
                            this.attributes.add(new Attribute(this.concatString(this.reg.getLexema())));
                            this.casa(24);
                        }
                    }

                    if (this.reg.token == 33) {
                        this.casa(33);
                    } else if (this.reg.token == 32) {
                        this.casa(32);
                    }

                    if (this.reg.token == 17) {
                        this.casa(17);
                        if (!this.subTable.contains(this.reg.getLexema())) {
                            JOptionPane.showMessageDialog(
                                    null,
                                    "Line: " + Lexical_Analyzer.line + " Substantive: "
                                    + this.reg.getLexema(),
                                    "The substantive is out of context!",
                                    JOptionPane.ERROR_MESSAGE);
                            System.exit(0);
                        }
                    }

                    //Verificando se é uma Message:
                    if (this.subTable.contains(this.reg.getLexema())) {
                        if (this.reg.getLexema().toLowerCase().equals("message")) {
                            this.casa(28);
                            this.casa(14);
                            this.casa(22);
                            this.casa(14);
                            this.casa(10);
                            this.ProM();
                        } else {
                            this.casa(22);
                        }
                    }
                    if (this.reg.token == 19) {
                        this.casa(19);
                        this.ProO();
                    } else if (this.reg.token == 29) {
                        this.casa(29);
                        this.ProO();
                    } else if (this.reg.token == 15) {
                        this.casa(15);
                        this.ProN();
                    }
                    //Verificando se existe 1 ou 2 entidades:
                    if (this.reg.token == 20) {
                        this.casa(20);
                        this.ProO();
                    } else if (this.reg.token == 19) {
                        this.casa(19);
                        this.ProO();
                    }

                    this.entra = false;
                } else {
                    JOptionPane.showMessageDialog(null,
                            "Line: " + Lexical_Analyzer.line + " Verb: "
                            + this.reg.getLexema(),
                            "The verb is out of context!",
                            JOptionPane.ERROR_MESSAGE);
                    System.exit(0);
                }
            } else if (this.vit.contains(this.reg.getLexema()) && this.entra) {
                this.casa(10);
                this.entra = false;
                this.ProM();
            } else {
                JOptionPane.showMessageDialog(null,
                        "Line: " + Lexical_Analyzer.line + " Verb: "
                        + this.reg.getLexema(),
                        "The verb is not registered!",
                        JOptionPane.ERROR_MESSAGE);
                System.exit(0);
            }
        } else {
            this.ProL();
        }
    }

    /**
     * Método que identifica os elementos especiais pertencentes ao Fluxo de
     * Extensão.
     */
    private void ProN() {
        boolean achou = false;
        int pos = 0;
        int cont = -1;
        //Verificando se um elemento é uma Classe de Fronteira.
        if (this.reg.token == 14) {
            this.casa(14);

            this.reg.setLexema(this.concatStringClasses(this.reg.getLexema()));
            
            // Same first-match index lookup as ProG. Example: for a match at the third class, pos
            // is 2.
            for (Storage_Classes s : this.dcu.classes) {
                if (this.reg.getLexema().equals(s.getName()) && !achou) {
                    achou = true;
                    pos = cont + 1;
                } else {
                    if (!achou) {
                        cont++;
                    }
                }
            }
            if (achou) {
                this.boundary = this.dcu.getClasses(pos);
            } else {
                this.boundary = new Storage_Classes(this.reg.getLexema());
                this.boundary.setType("Boundary");
                this.boundary.setAttributes(this.reg.getLexema(), "void");
            }
            if (this.met != null) {
                this.boundary.setMethods(this.met);
                this.met = null;
            }

            if (achou) {
                this.dcu.addClasses(pos, this.boundary);
            } else {
                this.dcu.addClasses(this.boundary);
            }
            this.casa(22);
            this.casa(14);
            this.casa(10);
            this.ProM();
        } else {
            this.casa(10);
            this.ProM();
        }
    }

    /**
     * Método que identifica as Classes de Entidades e seus atributos e
     * métodos.
     */
    private void ProO() {
        boolean achou = false;
        int pos = 0;
        int cont = -1;

        if (this.reg.token == 17) {
            this.casa(17);
        }

        this.casa(14);
        this.reg.setLexema(this.concatStringClasses(this.reg.getLexema()));
        // Same first-match index lookup as ProH.
        for (Storage_Classes s : this.dcu.classes) {
            if (this.reg.getLexema().equals(s.getName()) && !achou) {
                achou = true;
                pos = cont + 1;
            } else {
                if (!achou) {
                    cont++;
                }
            }
        }
        if (achou) {
            this.entity = this.dcu.getClasses(pos);
        } else {
            this.entity = new Storage_Classes(this.reg.getLexema());
            this.entity.setType("Entity");
        }
        if (this.met != null) {
            this.entity.setMethods(this.met);
            this.met = null;
        }

        if (!this.attributes.isEmpty()) {
            this.entity.setAttributes(this.attributes);
            this.attributes = new ArrayList<>();
        }

        this.casa(22);
        this.casa(14);

        if (achou) {
            this.dcu.addClasses(pos, this.entity);
        } else {
            this.dcu.addClasses(this.entity);
        }

        if (this.reg.token == 5
                || this.reg.token == 15
                || this.reg.token == 30
                || this.reg.token == 10) {

            if (this.reg.token == 5) {
                this.casa(5);
                this.entity.setAttributes(this.concatString(this.reg.getLexema()));
                this.casa(24);
                while (this.reg.token == 8) {
                    this.casa(8);
                    this.entity.setAttributes(this.concatString(this.reg.getLexema()));
                    this.casa(24);
                }
            }

            if (this.reg.token == 15) {
                this.casa(15);
                this.ProN();
            }
            if (this.reg.token == 30) {
                this.casa(30);
                this.casa(14);
                this.casa(22);
                this.casa(14);
            }
            if (this.reg.token == 10) {
                this.casa(10);
            }
            this.ProM();
        } else {
            if (this.reg.token == 32
                    || this.reg.token == 17
                    || this.reg.token == 29) {

                if (this.reg.token == 29) {
                    this.casa(29);
                } else if (this.reg.token == 32) {
                    this.casa(32);
                }

                if (this.reg.token == 17) {
                    this.casa(17);
                }
                this.ProN();
            }
        }

    }

    /**
     * Método que identifica quando se trata de uma inclusão de outro caso de
     * uso.
     */
    private void ProP() {
        //Tarefas da Processo "Prop":
        //-Identificando se a inclusão segue o padrão COMPTE."NOME DO CASO DE 
        //USO".
        //-Identificando se a inclusão segue o padrão Includes Use Case 
        //“NOME DO CASO DE USO”.
        //Este método serve para ignorar qualquer texto em um determinado 
        //padrão até que se encontre outra inclusão, uma extensão ou caso de 
        //uso com um ponto tenha sido identificado.

        boolean achou = false;
        this.casa(34);
        this.casa(43);
        // Tokens are skipped until another include (34) or the COMPLETE pattern (36) appears. At
        // end of input ("-1") ProQ is reached, and its casa(36) reports the end of file.
        while (!(achou)) {
            this.reg = Lexical_Analyzer.lexAnalyzer();
            if (this.reg.token == 34) {
                achou = true;
                this.ProP();
            } else if (this.reg.token == 36 || this.reg.getLexema().equals("-1")) {
                achou = true;
                this.ProQ();
            }
        }
    }

    /**
     * Método que identifica o padrão COMPLETE para as inclusões.
     */
    private void ProQ() {
        //Tarefas da Processo "ProQ":
        //-Identificando se a inclusão segue o padrão COMPTE."NOME DO CASO DE 
        //USO".
        //Este método serve para ignorar qualquer texto em um determinado 
        //padrão até que se encontre outra inclusão, uma extensão ou um caso de  
        //uso com um ponto tenha sido identificado.

        this.casa(36);
        this.casa(37);
        // Skips until token 38.
        while (this.reg.token != 38 && !this.reg.getLexema().equals("-1")) {
            this.reg = Lexical_Analyzer.lexAnalyzer();
        }
        this.ProR();
    }

    /**
     * Método que identifica o um dos padrões para as inclusões (Include).
     */
    private void ProR() {
        //Tarefas da Processo "ProR":
        //-Identificando se a inclusão segue o padrão Includes Use Case 
        //“NOME DO CASO DE USO”.
        //Este método serve para ignorar qualquer texto em um determinado 
        //padrão até que se encontre outra inclusão, uma extensão ou um caso de
        //uso com um ponto tenha sido identificado.

        this.casa(38);
        this.casa(37);
        // Skips until token 39.
        while (this.reg.token != 39 && !this.reg.getLexema().equals("-1")) {
            this.reg = Lexical_Analyzer.lexAnalyzer();
        }
        this.ProT();
    }

    /**
     * Método que identifica o um dos padrões para as inclusões (Include).
     */
    private void ProT() {
        //Tarefas da Processo "ProT":
        //-Identificando se a inclusão segue o padrão USE CASE 
        //“NOME DO CASO DE USO”.
        //Este método serve para ignorar qualquer texto em um determinado 
        //padrão até que se encontre outra inclusão, uma extensão ou um caso de
        //uso com um ponto tenha sido identificado.

        this.casa(39);
        this.casa(40);
        // Skips until token 41.
        while (this.reg.token != 41 && !this.reg.getLexema().equals("-1")) {
            this.reg = Lexical_Analyzer.lexAnalyzer();
        }
        this.ProU();
    }

    /**
     * Método que identifica o um dos padrões para as inclusões (Include).
     */
    private void ProU() {
        //Tarefas da Processo "ProU":
        //-Identificando se a inclusão segue o padrão “NOME DO CASO DE USO”.
        //Este método serve para ignorar qualquer texto em um determinado 
        //padrão até que se encontre outra inclusão, uma extensão ou um caso de
        //uso com um ponto tenha sido identificado.
        
        this.casa(41);
        this.casa(42);
        // The rest of the file is skipped up to the "-1" end marker. Nothing after the include is
        // parsed.
        while (!(this.reg.getLexema().equals("-1"))) {
            this.reg = Lexical_Analyzer.lexAnalyzer();
        }
    }

    /**
     * Método para identificar se um token encontrado corresponde a um
     * determinado token da gramática.
     * @param token
     */
    private void casa(int token) {
        //Verificação para identificar se um token encontrado corresponde a um
        //determinado token da gramática.
        //Considera que em caso de problemas, uma mensagem será exibida e o 
        //processo será encerrado.
        if (this.reg.token == token) {
            // A successful match always advances to the next token. Callers that need the lexeme
            // of a token must read it from reg before calling casa with that token's number.
            this.reg = Lexical_Analyzer.lexAnalyzer();
        } else {
            // A mismatch never returns. It shows a dialog and ends the process, so callers do not
            // handle errors. End of input is detected by the "-1" lexeme.
            if (this.reg.getLexema().equals("-1")) {
                JOptionPane.showMessageDialog(
                        null,
                        "End of file not expected!",
                        "Syntax Error",
                        JOptionPane.ERROR_MESSAGE);
                System.exit(0);
            } else {
                // If the unexpected lexeme is in the lexical table, the message names the expected
                // token through SymbTab. Otherwise a generic error is shown.
                if (Lexical_Analyzer.table.contains(this.reg.getLexema())) {
                    //Casando se o token da tabela de  palavras reservadas 
                    //(Tab_Palavras) corresponde a uma correspondência de um 
                    //token esperado (token) caso o mesmo não seja atendido um
                    //erro sintático acontece e uma mensagem é exibida.
                    JOptionPane.showMessageDialog(
                            null,
                            "Syntax Error in line: " + Lexical_Analyzer.line
                            +" - Expected token: " + this.table.getToken((byte) token) + ", but found: "
                            + this.reg.getLexema(),
                            "Unexpected token!",
                            JOptionPane.ERROR_MESSAGE);
                    System.exit(0);
                } else {
                    //Casando o token encontrado em uma correspondência de um 
                    //token encontrado (token). Caso o mesmo não seja atendido
                    //um erro sintático acontece e uma mensagem é exibida.
                    JOptionPane.showMessageDialog(
                            null,
                            " Valid character, but it is not a token of the language!",
                            "Error in line: "+  Lexical_Analyzer.line,
                            JOptionPane.ERROR_MESSAGE);
                    System.exit(0);
                }
            }
        }
    }

    /**
     * Método para remover alguns elementos existentes na fase final da análise
     * sintática do Caso de Uso e também para criar métodos e atributos Get e
     * Set de maneira automática.
     */
    private void generatesDatas() {
        //Nesta parte do programa serão feitas algumas remoções e 
        //algumas inclusões de atributos Get e Set de maneira automática.
        //Nesta parte do código os atributos serão inseridos como 
        //métodos Get e Set de maneira automática nas classes de Entidade.
        Storage_Classes cls;

        // For each entity attribute, a getter and a setter are added. An empty type falls back to
        // "String". Example: attribute "total" with type "" gives getTotal():String and
        // setTotal():void.
        for (int i = 0; i < this.dcu.classes.size(); i++) {
            cls = this.dcu.getClasse().get(i);
            if (cls.getType().equals("Entity")) {
                ArrayList<Attribute> at = cls.getAttributes();
                for (int j = 0; j < at.size(); j++) {
                    if (at.get(j).getType().equals("")) {
                        cls.addMethods(new Method("get" + StringUtils.capitalize(at.get(j).getName()), "String"));
                    } else {
                        cls.addMethods(new Method("get" + StringUtils.capitalize(at.get(j).getName()), at.get(j).getType()));
                    }
                    cls.addMethods(new Method("set" + StringUtils.capitalize(at.get(j).getName()), "void"));
                }

                this.dcu.addClasses(i, cls);
            }
            cls = null;
        }

        //Nesta parte do código será criado atributos na Classe Controladora 
        //referentes as Classes de Fronteira.
        for (int i = 0; i < this.dcu.classes.size(); i++) {
            if (this.dcu.classes.get(i).getType().equals("Controller")) {

                cls = this.dcu.classes.get(i);
                for (int j = 0; j < this.dcu.classes.size(); j++) {
                    if (this.dcu.classes.get(j).getType().equals("Boundary")
                            && !this.dcu.classes.get(j).getAttributes().isEmpty()
                            && !this.dcu.classes.get(j).getMethods().isEmpty()) {
                        cls.setAttributes(this.dcu.classes.get(j).getName(), this.dcu.classes.get(j).getName());
                    }
                }

                this.dcu.addClasses(i, cls);
                cls = null;
            }
        }

        //Nesta parte do código será criado atributos da Classe Controladora 
        //referentes as Classes de Entidades.
        for (int i = 0; i < this.dcu.classes.size(); i++) {
            if (this.dcu.classes.get(i).getType().equals("Controller")) {

                cls = this.dcu.classes.get(i);
                for (int j = 0; j < this.dcu.classes.size(); j++) {
                    if (this.dcu.classes.get(j).getType().equals("Entity")
                            && !this.dcu.classes.get(j).getAttributes().isEmpty()
                            && !this.dcu.classes.get(j).getMethods().isEmpty()) {
                        cls.setAttributes(this.dcu.classes.get(j).getName(), this.dcu.classes.get(j).getName());
                    }
                }

                this.dcu.addClasses(i, cls);
                cls = null;
            }
        }
    }

    /**
     * Método que retorna a classe armazenadora das classes de caso de uso.
     *
     * @return DataUseCase
     */
    public Storage_Datas_Use_Case getDatas() {
        return this.dcu;
    }

    /**
     * Método que remove os espaços em branco de uma string e nomeia a string no
     * formarto CamelCase.
     * Tudo se da devido aos padrões de projetos de software e boas práticas
     * de programação.
     * @param str
     * @return String
     */
    private String concatString(String str) {
        //Adicionando nos atributos somente sendo ordenado como uma gramática.
        //Escrevendo cada palavra em uma string CamelCase sem acentos.

        StringBuilder concat = new StringBuilder();

        // The input is lower-cased, then split on single spaces. The first word stays lower case,
        // giving a camelCase member name. Example: "Register the Order" becomes "registerOrder".
        str = str.trim().toLowerCase();
        String[] conj = str.split(" ");
        // The first word is always kept, even if it is a filler word such as "the".
        concat.append(conj[0]);

        for (int i = 1; i < conj.length; i++) {
            if (!(conj[i].equals("a"))
                    && !(conj[i].equals("and"))
                    && !(conj[i].equals("in"))
                    && !(conj[i].equals("on"))
                    && !(conj[i].equals("for"))
                    && !(conj[i].equals("at"))
                    && !(conj[i].equals("by"))
                    && !(conj[i].equals("to"))
                    && !(conj[i].equals("up"))
                    && !(conj[i].equals("of"))
                    && !(conj[i].equals("an"))
                    && !(conj[i].equals("the"))
                    && !(conj[i].equals("for"))) {
                // Words found in numRomanTab are written fully upper case, and other words are
                // capitalized. Listed filler words after the first are dropped.
                if (this.numRomanTab.contains(conj[i])) {
                    concat.append(conj[i].toUpperCase());
                } else {
                    concat.append(StringUtils.capitalize(conj[i]));
                }

            }
        }
        return concat.toString();
    }
    /**
     * Método que remove os espaços em branco de uma string e nomeia a string no
     * formarto CamelCase.
     * Tudo se da devido aos padrões de projetos de software e boas práticas
     * de programação.
     * @param str
     * @return String
     */
    private String concatStringClasses(String str) {
        //Adicionando nos atributos somente sendo ordenado como uma gramática.
        //Escrevendo cada palavra em uma string CamelCase para nomes de classes,
        //Mas sem acentos.

        StringBuilder concat = new StringBuilder();

        // Unlike concatString, every word is capitalized, including the first, which gives a class
        // name. Example: "shopping cart" becomes "ShoppingCart". A filler first word is dropped
        // too.
        str = str.trim().toLowerCase();
        String[] conj = str.split(" ");

        for (String conj1 : conj) {
            if (!(conj1.equals("a"))
                    && !(conj1.equals("and"))
                    && !(conj1.equals("in"))
                    && !(conj1.equals("on"))
                    && !(conj1.equals("for"))
                    && !(conj1.equals("at"))
                    && !(conj1.equals("by"))
                    && !(conj1.equals("to"))
                    && !(conj1.equals("up"))
                    && !(conj1.equals("of"))
                    && !(conj1.equals("an"))
                    && !(conj1.equals("the"))
                    && !(conj1.equals("for"))) {

                if (this.numRomanTab.contains(conj1)) {
                    concat.append(conj1.toUpperCase());
                } else {
                    concat.append(StringUtils.capitalize(conj1));
                }

            }
        }
        return concat.toString();
    }
}
