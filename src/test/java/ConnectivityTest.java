/*
 * Tests the connectivity window's Basic Check and Advanced Check by filling its six text fields,
 * pressing a button, and reading the text area once both check buttons are enabled again. Before
 * each test, App starts or resets the program and opens the Connectivity leaf's window. An
 * HttpServer is also started on a free loopback port. It records every request and answers 407
 * when a Proxy-Authorization header other than basic bob:pw arrives, otherwise 200. After each
 * test the server stops and the fields are refilled, so no test inherits another's input. A
 * reached address is matched by a prefix and a latency pattern; an unreached one by its exact
 * text.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

/** The connectivity window's checks, against servers on the loopback address only. */
public class ConnectivityTest
{
    /**
     * The two key lines a check prints between its Reachable and Latency lines when the address
     * answers; assertReached expects them verbatim.
     */
    private static final String KEYS = "the Network Adapter Key:{4D36E972-0001}\n"
            + "the Link Protocal Key:{4D36E972-0001}\n";

    /**
     * The window App.open returned for the Connectivity leaf; fill and finished read its fields
     * and buttons directly.
     */
    private ConnectivityFrame frame;
    private HttpServer server;
    private String uri;
    /** The request line and Proxy-Authorization of each request the server had. */
    private final List<String> requests = new CopyOnWriteArrayList<String>();

    @Before
    public void open() throws Exception
    {
        App.start();
        frame = (ConnectivityFrame) App.open(App.leaf("Connectivity"));
        // Port 0 lets the system pick a free port, which is read back when uri is built, so the
        // tests do not depend on any fixed port.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", new HttpHandler()
        {
            public void handle(HttpExchange exchange) throws java.io.IOException
            {
                // Null for a direct request, which carries no proxy header; such a request is
                // recorded as its URI followed by null, e.g. "/ null".
                String auth = exchange.getRequestHeaders().getFirst("Proxy-Authorization");
                requests.add(exchange.getRequestURI() + " " + auth);
                // Only a header that is present and wrong is refused, so both direct checks and
                // correct credentials get 200.
                boolean refused = auth != null
                        && !auth.equals("Basic " + Base64.getEncoder().encodeToString("bob:pw".getBytes("UTF-8")));
                // Length -1 sends the status with no body, which is all the checks look at.
                exchange.sendResponseHeaders(refused ? 407 : 200, -1);
                exchange.close();
            }
        });
        server.start();
        uri = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    @After
    public void close() throws Exception
    {
        // Stopping with no delay frees the port at once; the fields are then set to a fixed
        // destination and blanks.
        server.stop(0);
        fill("http://www.destination.example", "", "", "", "", "");
    }

    @Test
    public void basicCheckTellsAnsweringFromSilentServer() throws Exception
    {
        fill(uri, "", "", "", "", "");
        assertReached(check("Basic Check"), uri);

        // Binding to port 0 and closing again leaves a loopback port with nothing listening, so
        // the check cannot connect there.
        ServerSocket closed = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        String none = "http://127.0.0.1:" + closed.getLocalPort() + "/";
        closed.close();
        fill(none, "", "", "", "", "");
        assertEquals("Reachable (" + none + "): false\nLatency (" + none + "): Time Out.\n", check("Basic Check"));
    }

    @Test
    public void advancedCheckHonoursTimeOutAndRetryCount() throws Exception
    {
        // Time out 300 and retry count 2, given as text the way a user would type them.
        fill(uri, "", "", "", "300", "2");
        assertReached(check("Advanced Check"), uri);

        // a server that takes connections and never answers: each of the four calls tries twice
        final ServerSocket silent = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        final List<Socket> held = new ArrayList<Socket>();
        // Accepts and keeps every connection, so none is refused or answered; the loop ends when
        // closing the server socket makes accept throw.
        Thread accepting = new Thread()
        {
            public void run()
            {
                try
                {
                    while (true)
                    {
                        held.add(silent.accept());
                    }
                }
                catch (java.io.IOException e)
                {
                    // closed
                }
            }
        };
        accepting.start();
        String mute = "http://127.0.0.1:" + silent.getLocalPort() + "/";
        fill(mute, "", "", "", "300", "2");
        assertEquals("Reachable (" + mute + "): false\nLatency (" + mute + "): Time Out.\n", check("Advanced Check"));
        // Closing the socket ends the accept thread, and the join makes that thread's additions to
        // held visible before they are counted.
        silent.close();
        accepting.join();
        for (Socket socket : held)
        {
            socket.close();
        }
        // Counted after the join: four calls times two tries gives 8, so a retry count that is
        // ignored or a call that is skipped changes this number.
        assertEquals(8, held.size());
    }

    @Test
    public void advancedCheckGoesThroughTheProxyWithItsCredentials() throws Exception
    {
        // the server is the proxy as well: it sees the destination as an absolute URI
        String destination = "http://127.0.0.1:1/page";
        // Host and port of the same server, so it receives the proxied request and sees the
        // destination's absolute URI as its request line.
        String proxy = "127.0.0.1:" + server.getAddress().getPort();
        String credentials = "Basic " + Base64.getEncoder().encodeToString("bob:pw".getBytes("UTF-8"));
        fill(destination, proxy, "bob", "pw", "", "");
        assertReached(check("Advanced Check"), destination);
        // The first recorded request shows that the check went through the proxy and sent the
        // basic credentials for bob:pw.
        assertEquals(destination + " " + credentials, requests.get(0));

        fill(destination, proxy, "bob", "pw", "300", "1");
        assertReached(check("Advanced Check"), destination);

        // A wrong password makes the handler answer 407, which the check has to report as
        // unreachable with Time Out.
        fill(destination, proxy, "bob", "wrong", "", "");
        assertEquals("Reachable (" + destination + "): false\nLatency (" + destination + "): Time Out.\n",
                check("Advanced Check"));
    }

    @Test
    public void advancedCheckRefusesTimeOutOrRetryCountThatIsNoInteger() throws Exception
    {
        // Each pair puts one non-integer into the input: "soon" as the time out, then "1.5" as the
        // retry count.
        for (String[] input : new String[][] {{"soon", "2"}, {"300", "1.5"}})
        {
            fill(uri, "", "", "", input[0], input[1]);
            App.press(frame, "Advanced Check");
            // App.window waits for the warning dialog; its message is read from the JOptionPane,
            // then OK dismisses it before the text area is read.
            JDialog warning = (JDialog) App.window(JDialog.class);
            JOptionPane pane = App.find(warning, JOptionPane.class, null);
            assertEquals("Please input a correct integer number.", pane.getMessage());
            App.press(warning, "OK");
            assertEquals("Input error!\n Please input a correct integer number.", finished());
        }
        // No request reached the server, so the bad input stopped both checks before any
        // connection was made.
        assertTrue(requests.isEmpty());
    }

    private static void assertReached(String info, String uri)
    {
        // A matching text is the Reachable line with true, the KEYS lines, then a Latency line
        // that ends in digits and " ms", such as 12 ms; any count of digits passes.
        String reached = "Reachable (" + uri + "): true\n" + KEYS + "Latency (" + uri + "): ";
        assertTrue(info, info.startsWith(reached) && info.substring(reached.length()).matches("\\d+ ms\n"));
    }

    /** Presses the check's button and gives the text it shows when done. */
    private String check(String button) throws Exception
    {
        App.press(frame, button);
        return finished();
    }

    private String finished() throws Exception
    {
        // Both buttons being enabled again marks the end of a check; assertTrue fails the test
        // when that takes more than five seconds.
        assertTrue(App.waitFor(new Callable<Boolean>()
        {
            public Boolean call()
            {
                return frame.jButton.isEnabled() && frame.jButton1.isEnabled();
            }
        }));
        return frame.jTextArea.getText();
    }

    private void fill(final String... values) throws Exception
    {
        // The order that values must follow: uri, proxy, user, password, time out, retry count;
        // values needs at least six entries or the loop throws.
        final JTextField[] fields = {frame.jTextFieldUri, frame.jTextFieldProx, frame.jTextFieldUser,
                frame.jTextFieldPass, frame.jTextFieldTime, frame.jTextFieldRetry};
        App.onEdt(new Callable<Object>()
        {
            public Object call()
            {
                for (int i = 0; i < fields.length; i++)
                {
                    fields[i].setText(values[i]);
                }
                return null;
            }
        });
    }
}
