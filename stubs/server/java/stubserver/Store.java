// Stands in for the salon server's database: the in-memory tables, filled from seed.txt at start.
package stubserver;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

/**
 * Plain public tables so tests can look at what the server now holds. New rows take ids from
 * 1001 up. The seed format is described at the top of seed.txt.
 */
public class Store {

    public static class Staff {
        // type: rights (1 plain staff, 2 manager); service: whom they serve (1 women, 2 men).
        public int id, type, gender, service = 1;
        public String name, password, profession, address = "", emergency = "", photo = "", deviceId = "", deviceType = "";
    }

    public static class Menu {
        public int id, minType;
        public String menu, name, image, segue;
    }

    public static class Service {
        public int id, type, popup, givePoint, addReminder;
        public String name, price, image = "";
    }

    public static class Product {
        public int id, stock, critical;
        public double price;
        public String barcode, name, detail = "", photo = "";
    }

    public static class Named {
        public int id, category;
        public String name, image = "";
    }

    public static class Rate {
        public int id, type;
        public double rate;
    }

    public static class Customer {
        public int id, gender, marital;
        public String name, surname = "", mail = "", phone = "", photo = "", address = "", birth = "", children = "",
                education = "", profession = "", marriage = "", password = "", qr = "";
        /** Open bill: services and products in the line layout the app sent, null when no bill is open. */
        public String services, products;
    }

    public static class Reservation {
        public int id, customerId, staffId, status;
        public String staffName, serviceIds, serviceNames, note, times, date, deviceType;
    }

    public static class Treat {
        public int id, customerId, status;
        public double price;
        public String title, image = "";
        public LocalDateTime date;
    }

    public static class Formula {
        public int id, customerId;
        public String text;
        public LocalDateTime date;
    }

    /** A closed bill. total = what was charged before points (gross); net = gross - discount. */
    public static class Sale {
        public int id, customerId, cashierId;
        public double total, cash, credit, debt, discount, earned, eft, earningBase, services, products;
        public String bank, eftBank;
        /** Items in the line layout name[-]image[-]personalName[-]price[-]type (0 service, 1 product). */
        public String records;
        public LocalDateTime date;

        public double net() {
            return total - discount;
        }
    }

    /** method: 1 cash, 2 card, 3 debt, 4 EFT (the app's payment ordinal + 1). */
    public static class DebtPayment {
        public int id, customerId, saleId, method;
        public double amount;
        public String staffName, bank;
        public LocalDateTime date;
    }

    public static class PointRecord {
        public int id, customerId, userId;
        public double amount;
        public String description;
        public LocalDateTime date;
    }

    /** bankId 0 = cash. */
    public static class Expense {
        public int id, typeId, bankId;
        public double amount;
        public String description;
        public LocalDateTime date;
    }

    /** type 0 = payment to the staff member, 1 = earning credited to them; bankId 0 = cash. */
    public static class Salary {
        public int id, staffId, type, bankId, expenseTypeId;
        public double amount;
        public String description;
        public LocalDateTime date;
    }

    public static class CaseCycle {
        public double opening, cash, expense, points, debt, debtPaid, salary;
        public String cards;
        public LocalDateTime date;
    }

    public static class Payee {
        public int id, type;
        public String name, description, phone;
        public LocalDateTime date;
    }

    /** type 1 = amount owed to the payee (with due date), 2 = amount paid to them. */
    public static class Payment {
        public int id, payeeId, type;
        public double amount;
        public String description, due;
        public LocalDateTime date;
    }

    /** type 0 = transfer fromBank -> toBank, 1 = expense paid from fromBank; bank 0 = cash. */
    public static class Transfer {
        public int id, type, fromBank, toBank, userId;
        public double amount;
        public String description;
        public LocalDateTime date;
    }

    private int lastId = 1000;
    public String minVersion = "1.0", updateMessage = "", updateButton = "", updateUrl = "";
    public List<String> hours = new ArrayList<>();
    public final List<Staff> staff = new ArrayList<>();
    public final List<Menu> menus = new ArrayList<>();
    public final List<Service> services = new ArrayList<>();
    public final List<Product> products = new ArrayList<>();
    public final List<Named> banks = new ArrayList<>();
    public final List<Rate> rates = new ArrayList<>();
    public final List<Named> expenseTypes = new ArrayList<>();
    public final List<Named> professions = new ArrayList<>();
    public final List<Named> educations = new ArrayList<>();
    public final List<Customer> customers = new ArrayList<>();
    public final List<Reservation> reservations = new ArrayList<>();
    public final List<Treat> treats = new ArrayList<>();
    public final List<Formula> formulas = new ArrayList<>();
    public final List<Sale> sales = new ArrayList<>();
    public final List<DebtPayment> debtPayments = new ArrayList<>();
    public final List<PointRecord> pointRecords = new ArrayList<>();
    public final List<Expense> expenses = new ArrayList<>();
    public final List<Salary> salaries = new ArrayList<>();
    public final List<CaseCycle> caseCycles = new ArrayList<>();
    public final List<Payee> payees = new ArrayList<>();
    public final List<Payment> payments = new ArrayList<>();
    public final List<Transfer> transfers = new ArrayList<>();

    static Store load(Path seed) throws IOException {
        Store s = new Store();
        for (String line : Files.readAllLines(seed, StandardCharsets.UTF_8)) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) continue;
            s.seed(line.split("\\|", -1));
        }
        return s;
    }

    private void seed(String[] f) {
        switch (f[0]) {
            case "version":
                minVersion = f[1];
                updateMessage = f[2];
                updateButton = f[3];
                updateUrl = f[4];
                break;
            case "hours":
                hours = new ArrayList<>(List.of(f[1].split(",")));
                break;
            case "staff": {
                Staff x = new Staff();
                x.id = Integer.parseInt(f[1]);
                x.name = f[2];
                x.password = f[3];
                x.type = Integer.parseInt(f[4]);
                x.profession = f[5];
                x.gender = Integer.parseInt(f[6]);
                x.address = f[7];
                x.emergency = f[8];
                x.photo = f[9];
                staff.add(x);
                break;
            }
            case "menu": {
                Menu x = new Menu();
                x.menu = f[1];
                x.id = Integer.parseInt(f[2]);
                x.name = f[3];
                x.image = f[4];
                x.segue = f[5];
                x.minType = Integer.parseInt(f[6]);
                menus.add(x);
                break;
            }
            case "service": {
                Service x = new Service();
                x.id = Integer.parseInt(f[1]);
                x.name = f[2];
                x.type = Integer.parseInt(f[3]);
                x.price = f[4];
                x.popup = Integer.parseInt(f[5]);
                x.givePoint = Integer.parseInt(f[6]);
                x.image = f[7];
                services.add(x);
                break;
            }
            case "product": {
                Product x = new Product();
                x.id = Integer.parseInt(f[1]);
                x.barcode = f[2];
                x.name = f[3];
                x.detail = f[4];
                x.stock = Integer.parseInt(f[5]);
                x.critical = Integer.parseInt(f[6]);
                x.price = Double.parseDouble(f[7]);
                products.add(x);
                break;
            }
            case "bank":
                banks.add(named(f[1], "0", f[2], f[3]));
                break;
            case "rate": {
                Rate x = new Rate();
                x.id = Integer.parseInt(f[1]);
                x.type = Integer.parseInt(f[2]);
                x.rate = Double.parseDouble(f[3]);
                rates.add(x);
                break;
            }
            case "expensetype":
                expenseTypes.add(named(f[1], f[2], f[3], ""));
                break;
            case "profession":
                professions.add(named(f[1], "0", f[2], ""));
                break;
            case "education":
                educations.add(named(f[1], "0", f[2], ""));
                break;
            case "customer": {
                Customer x = new Customer();
                x.id = Integer.parseInt(f[1]);
                x.name = f[2];
                x.surname = f[3];
                x.mail = f[4];
                x.phone = f[5];
                x.gender = Integer.parseInt(f[6]);
                x.birth = f[7];
                x.marital = Integer.parseInt(f[8]);
                x.children = f[9];
                x.education = f[10];
                x.profession = f[11];
                x.marriage = f[12];
                x.address = f[13];
                x.password = f[14];
                x.qr = f[15];
                customers.add(x);
                break;
            }
            case "reservation": {
                Reservation x = new Reservation();
                x.id = Integer.parseInt(f[1]);
                x.customerId = Integer.parseInt(f[2]);
                x.staffId = Integer.parseInt(f[3]);
                x.staffName = staffById(x.staffId).name;
                x.serviceIds = f[4];
                x.serviceNames = f[5];
                x.times = f[6];
                x.date = f[7];
                x.status = Integer.parseInt(f[8]);
                x.note = f[9];
                x.deviceType = f[10];
                reservations.add(x);
                break;
            }
            case "treat": {
                Treat x = new Treat();
                x.id = Integer.parseInt(f[1]);
                x.customerId = Integer.parseInt(f[2]);
                x.title = f[3];
                x.price = Double.parseDouble(f[4]);
                x.date = StubServer.date(f[5]).atTime(12, 0);
                treats.add(x);
                break;
            }
            default:
                throw new IllegalArgumentException("unknown seed line: " + String.join("|", f));
        }
    }

    private static Named named(String id, String category, String name, String image) {
        Named x = new Named();
        x.id = Integer.parseInt(id);
        x.category = Integer.parseInt(category);
        x.name = name;
        x.image = image;
        return x;
    }

    // ---- look-ups shared by the areas ----

    Staff staffById(int id) {
        for (Staff x : staff) if (x.id == id) return x;
        return null;
    }

    Customer customer(int id) {
        for (Customer x : customers) if (x.id == id) return x;
        return null;
    }

    Sale sale(int id) {
        for (Sale x : sales) if (x.id == id) return x;
        return null;
    }

    Named bank(int id) {
        for (Named x : banks) if (x.id == id) return x;
        return null;
    }

    /** The app sends banks by name in sales and debt payments; "0" or an unknown name gives 0. */
    int bankId(String name) {
        for (Named x : banks) if (x.name.equals(name) || String.valueOf(x.id).equals(name)) return x.id;
        return 0;
    }

    String bankName(int id) {
        Named b = bank(id);
        return b == null ? "Nakit" : b.name;
    }

    String typeName(int id) {
        for (Named x : expenseTypes) if (x.id == id) return x.name;
        return "";
    }

    String fullName(Customer c) {
        return c.surname.isEmpty() ? c.name : c.name + " " + c.surname;
    }

    /** Debt on sales minus debt payments (payments by "debt" itself lower nothing). */
    double debtOf(int customerId) {
        double d = 0;
        for (Sale s : sales) if (s.customerId == customerId) d += s.debt;
        for (DebtPayment p : debtPayments) if (p.customerId == customerId && p.method != 3) d -= p.amount;
        return d;
    }

    /** Points earned on sales and by hand minus points spent as discount. */
    double pointsOf(int customerId) {
        double p = 0;
        for (Sale s : sales) if (s.customerId == customerId) p += s.earned - s.discount;
        for (PointRecord r : pointRecords) if (r.customerId == customerId) p += r.amount;
        return p;
    }

    /** New rows get ids from one counter above every seeded id (seed ids stay below 1000). */
    int nextId() {
        return ++lastId;
    }

}
