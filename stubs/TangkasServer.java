/*
 * A stand-in for the game's server, not the real one: one plain program that answers
 * the client's requests on 127.0.0.1 from an in-memory account list.
 *
 *   java stubs/TangkasServer.java PORT USER:PASSWORD:SALDO[:CREDIT] ...
 *
 * It deals seven cards of 52 and a wild joker, ranks the hands and pays the wins.
 */
import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.regex.*;

public class TangkasServer {

    static final String[] RANKS = { "NONE", "ACE_PAIR", "TWO_PAIR", "THREE_OF_A_KIND", "STRAIGHT",
            "FLUSH", "FULLHOUSE", "FOUR_OF_A_KIND", "STRAIGHT_FLUSH", "FIVE_OF_A_KIND", "ROYAL_FLUSH" };
    /** What a rank pays, times the stake; from FOUR_OF_A_KIND up the colokan chip is paid too. */
    static final int[] PAYS = { 0, 1, 2, 3, 5, 7, 10, 50, 100, 200, 500 };
    static final int[] CHIPS = { 100, 500, 1000, 5000 };
    static final List<String> DECK = new ArrayList<>();
    static final Map<String, Account> ACCOUNTS = new HashMap<>();
    static final Pattern FIELD = Pattern.compile("\"(\\w+)\":(\"((?:[^\"\\\\]|\\\\.)*)\"|[^,}]*)");

    static {
        for (String suit : "SHDC".split("")) {
            for (String value : "A 2 3 4 5 6 7 8 9 10 J Q K".split(" ")) {
                DECK.add(value + suit);
            }
        }
    }

    static class Account {
        int id;
        String user, password;
        long saldo, credit;
    }

    /** One connection: its account and the round on its table. */
    static class Table {
        Account account;
        List<String> deck;
        String[] cards = new String[8];
        int stage, discards, stake = 100, chip = 100;
        String result;
    }

    public static void main(String[] args) throws IOException {
        for (int i = 1; i < args.length; i++) {
            String[] fields = args[i].split(":");
            Account account = new Account();
            account.id = i;
            account.user = fields[0];
            account.password = fields[1];
            account.saldo = Long.parseLong(fields[2]);
            account.credit = fields.length > 3 ? Long.parseLong(fields[3]) : 0;
            ACCOUNTS.put(account.user, account);
        }
        try (ServerSocket server = new ServerSocket(Integer.parseInt(args[0]), 50, InetAddress.getLoopbackAddress())) {
            System.out.println("TangkasServer listening on 127.0.0.1:" + args[0]);
            while (true) {
                Socket socket = server.accept();
                new Thread(() -> serve(socket)).start();
            }
        }
    }

    static void serve(Socket socket) {
        Table table = new Table();
        try (socket;
                BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
                PrintWriter out = new PrintWriter(socket.getOutputStream(), true, StandardCharsets.UTF_8)) {
            for (String line; (line = in.readLine()) != null;) {
                String reply = handle(table, parse(line));
                System.out.println(line + " -> " + reply);
                out.println(reply);
            }
        } catch (IOException e) {
            System.out.println("connection ended: " + e.getMessage());
        }
    }

    static String handle(Table t, Map<String, String> r) {
        if ("login".equals(r.get("type"))) {
            Account a = ACCOUNTS.get(r.get("user"));
            if (a == null || !a.password.equals(r.get("password"))) {
                return error("Username atau password salah");
            }
            t.account = a;
            return "[{\"id\":" + a.id + ",\"name\":" + q(a.user) + ",\"saldo\":" + a.saldo + ",\"credit\":"
                    + a.credit + ",\"lanjutGame\":" + (a.credit > 0) + "}]";
        }
        Account a = t.account;
        if (a == null) {
            return error("Silahkan login dahulu");
        }
        synchronized (a) {
            switch (r.get("type")) {
            case "bet": {
                long amount = Long.parseLong(r.get("amount"));
                if (amount > a.saldo) {
                    return error("Saldo tidak mencukupi");
                }
                a.saldo -= amount;
                a.credit += amount;
                int colokan = CHIPS[0];
                for (int chip : CHIPS) {
                    if (chip <= a.credit) {
                        colokan = chip;
                    }
                }
                return "[{\"newColokan\":" + colokan + "}," + credit(a) + "]";
            }
            case "credit": {
                long amount = Long.parseLong(r.get("amount"));
                if (amount > a.credit) {
                    return error("Credit tidak mencukupi");
                }
                a.credit -= amount;
                a.saldo += amount;
                return "[" + credit(a) + "]";
            }
            case "player":
                t.stake = Integer.parseInt(r.get("second"));
                t.chip = Integer.parseInt(r.get("chip"));
                if (t.result != null) {
                    int rank = Arrays.asList(RANKS).indexOf(t.result);
                    a.credit += (long) PAYS[rank] * t.stake + (rank >= 7 ? (long) PAYS[rank] * t.chip : 0);
                    t.result = null;
                }
                return "[" + credit(a) + "]";
            case "slot": {
                int open = Integer.parseInt(r.get("value"));
                if (open == 1) {
                    if (a.credit < t.stake) {
                        return error("Credit tidak mencukupi");
                    }
                    a.credit -= t.stake;
                    t.deck = new ArrayList<>(DECK);
                    t.deck.add("JK");
                    Collections.shuffle(t.deck);
                    for (int i = 1; i <= 7; i++) {
                        t.cards[i] = t.deck.remove(0);
                    }
                    t.discards = 0;
                    t.result = null;
                } else if (t.stage == 0 || open != t.stage + 1) {
                    return error("Kartu belum dibagi");
                }
                t.stage = open == 4 ? 0 : open;
                if (open == 4) {
                    t.result = RANKS[best(Arrays.asList(t.cards).subList(1, 8))];
                    return "[{\"typeBuka4\":" + q(shown(t.cards, 7, 4)) + "}]";
                }
                List<String> faceUp = new ArrayList<>();
                for (String card : shown(t.cards, 5, open).split(",")) {
                    if (!card.startsWith("close")) {
                        faceUp.add(card.split(":")[0]);
                    }
                }
                return "[{\"typeBuka" + open + "\":" + q(RANKS[rank(faceUp)] + ";" + shown(t.cards, 5, open)) + "}]";
            }
            case "pair": {
                int discard = Integer.parseInt(r.get("first"));
                if (t.stage == 0 || discard != t.discards + 1 || discard > 3) {
                    return error("Kartu tidak bisa dibuang");
                }
                t.discards = discard;
                t.cards["1".equals(r.get("second")) ? 5 : 1] = t.deck.remove(0);
                return "[{\"typeBuang" + discard + "\":" + q(shown(t.cards, 5, t.stage)) + "}]";
            }
            case "result":
                return t.result == null ? error("Belum ada hasil")
                        : "[{\"jadiKartuBesarInfo\":" + q(t.result) + "}]";
            case "logout":
                t.account = null;
                return "[]";
            case "chat":
                return "[{\"handleChatMessageResponse\":" + q(a.user + ": " + r.get("message")) + "}]";
            case "deposit":
                return "[{\"handleDepositUseFriendAccountResponse\":" + q("Deposit Rp " + r.get("amount") + " dari "
                        + r.get("bankName") + " a.n. " + r.get("holderName") + " diterima, menunggu konfirmasi") + "}]";
            case "transferBca":
                return "[{\"handleTransferBCAResponse\":" + q("Transfer BCA dari rekening " + r.get("accountNumber")
                        + " sebesar Rp " + r.get("amount") + " diterima, menunggu konfirmasi") + "}]";
            case "changePassword":
                if (!a.password.equals(r.get("old"))) {
                    return error("Password lama salah");
                }
                a.password = r.get("new");
                return "[{\"handleChangePasswordResponse\":\"Password berhasil diganti\"}]";
            default:
                return error("Permintaan tidak dikenal: " + r.get("type"));
            }
        }
    }

    /** The cards at positions 1 to count as "CODE:POS"; cards 2 and 4 stay face down before opens 2 and 3. */
    static String shown(String[] cards, int count, int open) {
        List<String> shown = new ArrayList<>();
        for (int i = 1; i <= count; i++) {
            boolean faceDown = (i == 2 && open < 2) || (i == 4 && open < 3);
            shown.add((faceDown ? "close" + i : cards[i]) + ":" + i);
        }
        return String.join(",", shown);
    }

    /** The best rank of five of the seven cards. */
    static int best(List<String> cards) {
        int best = 0;
        for (int skip1 = 0; skip1 < cards.size(); skip1++) {
            for (int skip2 = skip1 + 1; skip2 < cards.size(); skip2++) {
                List<String> five = new ArrayList<>(cards);
                five.remove(skip2);
                five.remove(skip1);
                best = Math.max(best, rank(five));
            }
        }
        return best;
    }

    /** The rank of up to five cards, an index of RANKS; the joker takes the value that ranks best. */
    static int rank(List<String> cards) {
        int joker = cards.indexOf("JK");
        if (joker >= 0) {
            int best = 0;
            for (String card : DECK) {
                List<String> substituted = new ArrayList<>(cards);
                substituted.set(joker, card);
                best = Math.max(best, rank(substituted));
            }
            return best;
        }
        int[] count = new int[15];
        List<Integer> values = new ArrayList<>();
        boolean flush = cards.size() == 5;
        for (String card : cards) {
            String value = card.substring(0, card.length() - 1);
            int v = "AKQJ".indexOf(value) >= 0 ? 14 - "AKQJ".indexOf(value) : Integer.parseInt(value);
            count[v]++;
            values.add(v);
            flush &= card.charAt(card.length() - 1) == cards.get(0).charAt(cards.get(0).length() - 1);
        }
        Collections.sort(values);
        boolean distinct = cards.size() == 5 && values.stream().distinct().count() == 5;
        boolean straight = distinct && (values.get(4) - values.get(0) == 4 || values.equals(List.of(2, 3, 4, 5, 14)));
        int[] groups = Arrays.stream(count).map(c -> -c).sorted().map(c -> -c).toArray();
        return straight && flush ? (values.get(0) == 10 ? 10 : 8) : groups[0] == 5 ? 9 : groups[0] == 4 ? 7
                : groups[0] == 3 && groups[1] == 2 ? 6 : flush ? 5 : straight ? 4 : groups[0] == 3 ? 3
                : groups[0] == 2 && groups[1] == 2 ? 2 : count[14] == 2 ? 1 : 0;
    }

    static String credit(Account a) {
        return "{\"newCredit\":" + a.credit + ",\"newSaldo\":" + a.saldo + "}";
    }

    static String error(String text) {
        return "{\"error\":" + q(text) + "}";
    }

    static String q(String text) {
        return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", "\\n") + "\"";
    }

    static Map<String, String> parse(String line) {
        Map<String, String> fields = new HashMap<>();
        Matcher m = FIELD.matcher(line);
        while (m.find()) {
            fields.put(m.group(1), m.group(3) == null ? m.group(2) : unescape(m.group(3)));
        }
        return fields;
    }

    static String unescape(String text) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '\\') {
                c = text.charAt(++i);
                if (c == 'u') {
                    c = (char) Integer.parseInt(text.substring(i + 1, i + 5), 16);
                    i += 4;
                } else if (c == 'n') {
                    c = '\n';
                }
            }
            out.append(c);
        }
        return out.toString();
    }
}
