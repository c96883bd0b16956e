/*
 * Runs the compiler end to end on use case text written to a temporary folder, then checks the
 * parsed data and the XMI file written beside it with XPath queries. Tests run headless, so any
 * dialog throws HeadlessException; MessageUI, installed once before all tests, keeps the dialog's
 * message so a test can assert both the throw and the text. The write, xmi, values and members
 * helpers turn text into a file and XMI nodes into lists of strings. HEAD plus TAIL form a short
 * valid use case that the parameterized tests change by one text replacement.
 */
package BRINONOR;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.HeadlessException;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.UIManager;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicOptionPaneUI;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathFactory;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import org.junit.jupiter.params.provider.ValueSource;
import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

/**
 * Runs the compiler as Main joins it: Parser, then Generate_Artifacts. Tests run headless, so an
 * error dialog raises HeadlessException before the program would exit; the dialog's message is
 * kept by MessageUI.
 */
class CompilerTest {

    /**
     * Six lines: use case name, system, actors heading, one primary actor, main flow heading and
     * the opening sentence.
     */
    private static final String HEAD = "USE CASE - Buy Item\nSYSTEM: Shop.\nPRIMARY AND SECONDARY ACTORS\n"
            + "PRIMARY ACTOR: Customer.\nMAIN FLOW - Buy item\nCustomer initiates use case.\n";
    private static final String TAIL = "Customer ends use case.\nEXTENSION FLOWS\n";

    /**
     * A fresh folder for each test; every test writes case.txt here, so the XMI it checks is
     * case.xmi in the same folder.
     */
    @TempDir
    Path dir;

    /** Keeps the message of the last JOptionPane created. */
    public static class MessageUI extends BasicOptionPaneUI {
        /**
         * Static, so it still holds the message of an earlier test until a new pane is built; each
         * test reads it right after the call that throws.
         */
        static Object message;

        /**
         * Swing calls this static factory when a JOptionPane installs its UI, which happens while
         * the pane is built and before the dialog asks for a screen.
         */
        public static ComponentUI createUI(JComponent pane) {
            message = ((JOptionPane) pane).getMessage();
            return new MessageUI();
        }
    }

    @BeforeAll
    static void keepMessages() {
        // Registered by class name, so every JOptionPane built later in this JVM gets MessageUI.
        UIManager.put("OptionPaneUI", MessageUI.class.getName());
    }

    /** Writes a use case as Windows text, with CR LF line ends. */
    private String write(String text) throws Exception {
        Path file = dir.resolve("case.txt");
        // Every "\n" becomes "\r\n", so "A\nB" is written as A, CR, LF, B; windows-1252 gives one
        // byte per character for the byte reader.
        Files.write(file, text.replace("\n", "\r\n").getBytes(Charset.forName("windows-1252")));
        return file.toString();
    }

    private Document xmi() throws Exception {
        // The tests expect the output file to take the input's base name: case.txt gives case.xmi.
        return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(dir.resolve("case.xmi").toFile());
    }

    private List<String> values(Document xmi, String xpath) throws Exception {
        // A NODESET keeps document order; for attribute nodes getTextContent is the attribute
        // value, so a path ending in "/@name" yields plain names.
        NodeList nodes = (NodeList) XPathFactory.newInstance().newXPath().evaluate(xpath, xmi, XPathConstants.NODESET);
        List<String> values = new ArrayList<>();
        for (int i = 0; i < nodes.getLength(); i++) {
            values.add(nodes.item(i).getTextContent());
        }
        return values;
    }

    private List<String> members(Document xmi, String cls, String kind) throws Exception {
        // For example, cls "<<Entity>> Order " and kind "ownedAttribute" give
        // //packagedElement[@name='<<Entity>> Order ']/ownedAttribute/@name.
        return values(xmi, "//packagedElement[@name='" + cls + "']/" + kind + "/@name");
    }

    @Test
    void exampleGivesDiagramsInXmi() throws Exception {
        // The example is copied so that the XMI is written into the temporary folder.
        String path = Files.copy(Path.of("examples/buy_item.txt"), dir.resolve("case.txt")).toString();
        Parser parser = new Parser(path);
        Generate_Artifacts artifacts = new Generate_Artifacts(path, 1, parser.getDatas());

        // One class is reported as not created, and the report ends with its name on its own line.
        assertEquals(1, artifacts.getCont());
        assertTrue(artifacts.getStrb().toString().endsWith("\nHelpScreen"));
        Document xmi = xmi();
        // The filter @name!='' leaves out unnamed elements; the list follows creation order,
        // starting with the DSL package.
        assertEquals(List.of("DSL", "Buy_Item", "<<Primary Actor>>Customer", "<<Secondary Actor>>Bank",
                "<<Secondary Actor>>Carrier", "<<Controller>> BuyItem ", "<<Boundary>> CatalogScreen ", "<<Entity>> Order ",
                "<<Boundary>> OrderScreen "), values(xmi, "//packagedElement[@name!='']/@name"));
        assertEquals(List.of("CatalogScreen", "OrderScreen", "Order"), members(xmi, "<<Controller>> BuyItem ", "ownedAttribute"));
        assertEquals(List.of("buyItem", "cancelOrder"), members(xmi, "<<Controller>> BuyItem ", "ownedOperation"));
        assertEquals(List.of("listProducts", "chooseProduct"), members(xmi, "<<Boundary>> CatalogScreen ", "ownedOperation"));
        assertEquals(List.of("cancelOrder"), members(xmi, "<<Boundary>> OrderScreen ", "ownedOperation"));
        assertEquals(List.of("quantity", "address"), members(xmi, "<<Entity>> Order ", "ownedAttribute"));
        assertEquals(List.of("totalPrice", "remove", "getQuantity", "setQuantity", "getAddress", "setAddress"),
                members(xmi, "<<Entity>> Order ", "ownedOperation"));
        assertEquals(3, values(xmi, "//diagram[@name='DSLUseCaseDiagram']/link").size());
        assertEquals(3, values(xmi, "//diagram[@name='DSLClassDiagram']/link").size());
        // Each link runs from the node of its dependency's supplier to the node of its client.
        String id = "@*[name()='xmi:id']";
        // Each link's dependency is found by matching its xmi:id to the link's element attribute.
        for (int i = 1; i <= 3; i++) {
            String link = "//diagram[@name='DSLClassDiagram']/link[" + i + "]";
            String dependency = "//packagedElement[" + id + "=" + link + "/@element]";
            assertEquals(values(xmi, dependency + "/@supplier"), values(xmi, "//node[" + id + "=" + link + "/@source]/@element"));
            assertEquals(values(xmi, dependency + "/@client"), values(xmi, "//node[" + id + "=" + link + "/@target]/@element"));
        }
    }

    @Test
    void lineFeedEndsALineAndAComment() throws Exception {
        // Files.writeString writes LF line ends without CR, unlike write.
        Path file = Files.writeString(dir.resolve("case.txt"), HEAD + TAIL);
        assertEquals("BuyItem", new Parser(file.toString()).getDatas().getClasses(0).getName());
    }

    @Test
    void failureToWriteTheXmiIsReported() throws Exception {
        String path = write(HEAD + TAIL);
        // A folder at the XMI's path makes writing the file fail, and the report must name that
        // path.
        Files.createDirectory(dir.resolve("case.xmi"));
        Storage_Datas_Use_Case dcu = new Parser(path).getDatas();
        assertThrows(HeadlessException.class, () -> new Generate_Artifacts(path, 1, dcu));
        assertTrue(MessageUI.message.toString().contains("case.xmi"));
    }

    @Test
    void rulesOfAParsedUseCase() throws Exception {
        // The main flow gets an intransitive sentence, attribute lists after a colon, and the form
        // "A" to "B"; two extension flows follow TAIL.
        String path = write(HEAD.replace("Buy Item", "register the step ii").replace("Buy item", "register the step ii")
                .replace("MAIN FLOW", "SECONDARY ACTOR: Bank, Carrier, Courier.\nMAIN FLOW")
                + "System shows \"list the items of an order\" on \"the order screen\".\nCustomer leaves.\n"
                + "System stores \"save\" in \"order\": code, total price.\n"
                + "System gets: iban in \"Account\" to \"Ledger\".\n" + TAIL
                + "EXTENSION FLOW 1 - Undo order\nSystem removes \"undo\" in \"order\".\nCustomer leaves.\n"
                + "System removes \"purge\" in \"order\".\nEXTENSION FLOW 2 - Check total\n"
                + "System shows \"view total\" on \"Total Screen\".\n");
        Storage_Datas_Use_Case dcu = new Parser(path).getDatas();
        new Generate_Artifacts(path, 1, dcu);

        // "register the step ii" gives "RegisterStepII": "the" is dropped, each word is
        // capitalised, and "ii" is upper-cased.
        assertEquals("RegisterStepII", dcu.getClasses(0).getName());
        // Each extension flow adds a method to the controller, also after an intransitive sentence.
        assertEquals(List.of("registerStepII", "undoOrder", "checkTotal"),
                dcu.getClasses(0).getMethods().stream().map(Method::getName).toList());
        assertEquals("OrderScreen", dcu.getClasses(1).getName());
        assertEquals("listItemsOrder", dcu.getClasses(1).getMethods().get(0).getName());
        assertEquals("Order", dcu.getClasses(2).getName());
        assertEquals("code", dcu.getClasses(2).getAttributes().get(0).getName());
        assertEquals("totalPrice", dcu.getClasses(2).getAttributes().get(1).getName());
        // In "A" to "B", A is kept with the method and the listed attributes.
        assertEquals("Account", dcu.getClasses(3).getName());
        assertEquals("iban", dcu.getClasses(3).getAttributes().get(0).getName());
        // Primary actors stand in a column at x = 150, secondary ones at x = 600, 150 apart.
        String actors = "//node[@element=//packagedElement[contains(@name, 'Actor>>')]/@*[name()='xmi:id']]";
        // One primary actor and three secondary ones: the primary sits at (150, 150), and the
        // secondary ones at x = 600 with y = 150, 300 and 450.
        assertEquals(List.of("150.0", "600.0", "600.0", "600.0"), values(xmi(), actors + "/@x"));
        assertEquals(List.of("150.0", "150.0", "300.0", "450.0"), values(xmi(), actors + "/@y"));
    }

    /** Parses the short use case with one piece of text replaced, and checks the dialog's message. */
    private void assertReported(String from, String to, String message) throws Exception {
        // String.replace changes every match, but each "from" text appears once in HEAD plus TAIL.
        String path = write((HEAD + TAIL).replace(from, to));
        assertThrows(HeadlessException.class, () -> new Parser(path));
        assertEquals(message, MessageUI.message);
    }

    /**
     * Each row is the text to replace, its replacement, and the exact message the dialog must
     * show.
     */
    @ParameterizedTest
    @CsvSource(delimiter = '|', value = {
        "Buy Item|Buy Item!|Error in line: 1 - Expected: End of Line (EOL)",
        "SYSTEM|# SYSTEM|Line: 2 Character: #",
        "Customer ends|System shows \"list products. Customer ends|Error in line: 7 - Closing quote marks expected!"})
    void lexicalErrorsAreReported(String from, String to, String message) throws Exception {
        assertReported(from, to, message);
    }

    @ParameterizedTest
    @CsvSource(delimiter = '|', value = {
        "MAIN FLOW|MAIN USE|Syntax Error in line: 5 - Expected token: flow, but found: USE",
        "EXTENSION FLOWS|EXTENSION|End of file not expected!",
        "Customer ends|Customer calculates \"x\" in \"Order\". Customer ends|Line: 7 Verb: calculates",
        "Customer ends|Customer selects \"choose product\" on \"Catalog Screen\". Customer calculates \"x\" in \"Order\". Customer ends|Line: 7 Verb: calculates",
        "Customer ends|Customer flies. Customer ends|Line: 7 Verb: flies",
        "Customer ends|System displays the table. Customer ends|Line: 7 Substantive: table"})
    void syntaxErrorsAreReported(String from, String to, String message) throws Exception {
        assertReported(from, to, message);
    }

    /** A file that stops where a skip loop waits for a token is reported, not parsed forever. */
    @ParameterizedTest
    @ValueSource(strings = {"", HEAD + TAIL + "INCLUSION POINTS\nINCLUSION POINT - Pay order\n"})
    void endOfFileIsReported(String text) throws Exception {
        String path = write(text);
        // The preemptive timeout stops a parse that never returns after 10 seconds, so the test
        // fails instead of hanging.
        assertTimeoutPreemptively(Duration.ofSeconds(10), () -> assertThrows(HeadlessException.class, () -> new Parser(path)));
        assertEquals("End of file not expected!", MessageUI.message);
    }

    @Test
    void missingFileIsReported() {
        // Open_File shows the dialog before it calls System.exit, so the headless throw comes
        // first and the test JVM keeps running.
        assertThrows(HeadlessException.class, () -> new Parser(dir.resolve("missing.txt").toString()));
        assertEquals("File: " + dir.resolve("missing.txt"), MessageUI.message);
    }
}
