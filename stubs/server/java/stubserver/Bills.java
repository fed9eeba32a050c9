// Stands in for the server's customer, open-bill (adisyon), stock, sale, formula, treat, point and debt scripts.
package stubserver;

import static stubserver.StubServer.b64;
import static stubserver.StubServer.cutLines;
import static stubserver.StubServer.fmt;
import static stubserver.StubServer.lines;
import static stubserver.StubServer.num;
import static stubserver.StubServer.parts;
import static stubserver.StubServer.row;
import static stubserver.StubServer.rows;
import static stubserver.StubServer.whole;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import stubserver.Store.Customer;
import stubserver.Store.DebtPayment;
import stubserver.Store.Formula;
import stubserver.Store.PointRecord;
import stubserver.Store.Product;
import stubserver.Store.Sale;
import stubserver.Store.Treat;

class Bills {

    static void register(StubServer server) {
        Store db = server.store;

        // ---- customers ----

        server.on("get_all_customers.php", r -> {
            List<List<String>> out = new ArrayList<>();
            for (Customer c : db.customers) out.add(customerRow(db, c));
            return parts("OK", rows(out));
        });

        server.on("get_all_customers_profile.php", r -> {
            List<List<String>> out = new ArrayList<>();
            for (Customer c : db.customers) {
                out.add(row(c.id, c.name, c.surname, c.mail, c.phone, c.photo, c.address, c.gender, c.birth, c.marital,
                        c.children, c.education, c.profession, c.marriage));
            }
            return parts("OK", rows(out));
        });

        server.on("new_account.php", r -> {
            if (r.p(1).isEmpty()) return parts("NO");
            Customer c = new Customer();
            c.id = db.nextId();
            profile(c, r, 1);
            db.customers.add(c);
            return parts("OK");
        });

        server.on("update_customer.php", r -> {
            Customer c = db.customer(r.i(1));
            if (c == null || r.p(2).isEmpty()) return parts("NO");
            profile(c, r, 2);
            return parts("OK");
        });

        // The customer's own app asks for a new password once it is cleared.
        server.on("reset_customer_password.php", r -> {
            Customer c = db.customer(r.i(1));
            if (c == null) return parts("NO");
            c.password = "";
            return parts("OK");
        });

        // ---- open bills ----

        // part2 "1" tells the app the guest still owes money.
        server.on("open_addition.php", r -> {
            Customer c = db.customer(r.i(1));
            if (c == null) return parts("NO", "0");
            if (c.services == null) {
                c.services = "";
                c.products = "";
            }
            return parts("OK", db.debtOf(c.id) > 0.005 ? "1" : "0");
        });

        server.on("cancel_addition.php", r -> {
            Customer c = db.customer(r.i(1));
            if (c == null || c.services == null) return parts("NO");
            c.services = null;
            c.products = null;
            return parts("OK");
        });

        // The app sends the whole list each time; it replaces what the bill held.
        server.on("update_customer_services.php", r -> {
            Customer c = db.customer(r.i(1));
            if (c == null) return parts("NO");
            if (c.products == null) c.products = "";
            c.services = r.p(2);
            return parts("OK");
        });

        server.on("update_customer_products.php", r -> {
            Customer c = db.customer(r.i(1));
            if (c == null) return parts("NO");
            if (c.services == null) c.services = "";
            c.products = r.p(2);
            return parts("OK");
        });

        server.on("get_online_customers.php", r -> {
            List<List<String>> out = new ArrayList<>();
            for (Customer c : db.customers) if (c.services != null) out.add(customerRow(db, c));
            return parts("OK", rows(out));
        });

        server.on("get_current_services_list.php", r -> {
            Customer c = db.customer(r.i(1));
            String services = c == null || c.services == null ? "" : c.services;
            return parts(services.isEmpty() ? "NO" : "AVAILABLE", services);
        });

        // ---- stock ----

        // Not found answers a row without part1, which the app fails to parse: nothing is offered.
        server.on("search_product.php", r -> {
            for (Product p : db.products) {
                if (p.barcode.equals(r.p(1))) {
                    return parts(String.join("[*]", row(p.id, p.barcode, p.name, p.detail, p.photo, p.stock, p.critical, whole(p.price))));
                }
            }
            return parts();
        });

        server.on("get_all_products.php", r -> {
            List<List<String>> out = new ArrayList<>();
            for (Product p : db.products) out.add(row(p.id, p.barcode, p.name, p.detail, p.stock, num(p.price)));
            return parts(rows(out));
        });

        // param6 carries the id of the product to update; without it a product is added.
        server.on("new_product.php", r -> {
            Product p = null;
            if (!r.p(6).isEmpty()) {
                for (Product x : db.products) if (x.id == r.i(6)) p = x;
                if (p == null) return parts("NO");
            } else {
                if (r.p(2).isEmpty()) return parts("NO");
                p = new Product();
                p.id = db.nextId();
                db.products.add(p);
            }
            p.barcode = r.p(1);
            p.name = r.p(2);
            p.stock = r.i(3);
            p.price = r.d(4);
            p.detail = r.p(5);
            return parts("OK");
        });

        // ---- sales ----

        // Closes the guest's bill into a sale: items, payment split, points and debt.
        server.on("add_sales.php", r -> {
            Customer c = db.customer(r.i(1));
            if (c == null) return parts("NO");
            Sale s = new Sale();
            s.id = db.nextId();
            s.customerId = c.id;
            s.total = r.d(2);
            s.cash = r.d(3);
            s.credit = r.d(4);
            s.debt = r.d(5);
            s.discount = r.d(6);
            s.earned = r.d(7);
            s.bank = s.credit > 0 ? r.p(8) : "0";
            s.cashierId = r.i(9);
            s.date = StubServer.stamp(r.p(10));
            s.eft = r.d(11);
            s.eftBank = s.eft > 0 ? r.p(12) : "0";
            List<List<String>> records = new ArrayList<>();
            for (List<String> item : cutLines(c.services)) {
                double price = StubServer.toDouble(item.get(3));
                s.services += price;
                if (item.size() > 4 && item.get(4).equals("1")) s.earningBase += price;
                records.add(row(item.get(1), serviceImage(db, item.get(0)), item.get(2), num(price), 0));
            }
            for (List<String> item : cutLines(c.products)) {
                double price = StubServer.toDouble(item.get(3));
                s.products += price;
                String photo = "";
                for (Product p : db.products) {
                    if (String.valueOf(p.id).equals(item.get(0))) {
                        p.stock--;
                        photo = p.photo;
                    }
                }
                records.add(row(item.get(1), photo, item.get(2), num(price), 1));
            }
            s.records = lines(records);
            db.sales.add(s);
            c.services = null;
            c.products = null;
            return parts("OK");
        });

        // Re-enters the payment split; param2 is the total net of points, as the report showed it.
        server.on("update_sales.php", r -> {
            Sale s = db.sale(r.i(1));
            if (s == null) return parts("NO");
            s.total = r.d(2) + s.discount;
            s.cash = r.d(3);
            s.credit = r.d(4);
            s.debt = r.d(5);
            s.earned = r.d(6);
            s.bank = s.credit > 0 ? r.p(7) : "0";
            if (StubServer.date(r.p(8)) != null) s.date = StubServer.date(r.p(8)).atTime(s.date.toLocalTime());
            s.eft = r.d(9);
            s.eftBank = s.eft > 0 ? r.p(10) : "0";
            return parts("OK");
        });

        StubServer.Handler saleDetail = r -> {
            Sale s = db.sale(r.i(1));
            if (s == null) return parts("", "");
            List<List<String>> sales = new ArrayList<>();
            sales.add(saleRow(s));
            List<List<String>> reports = new ArrayList<>();
            reports.add(salesReportRow(db, s));
            return parts(rows(sales), rows(reports));
        };
        server.on("get_debt_detail.php", saleDetail);
        server.on("get_sales_detail.php", saleDetail);

        server.on("get_transaction_history.php", r -> parts(history(db, r.i(1))));

        server.on("get_transaction_history_and_formulas.php", r -> {
            String sales = history(db, r.i(1)), formulas = formulas(db, r.i(1));
            return parts(sales.isEmpty() ? "NO" : sales, formulas.isEmpty() ? "NO" : formulas);
        });

        // ---- paint formulas ----

        server.on("get_formulas.php", r -> parts("OK", formulas(db, r.i(1))));

        server.on("add_formula.php", r -> {
            if (db.customer(r.i(1)) == null || r.p(2).isEmpty()) return parts("NO");
            Formula f = new Formula();
            f.id = db.nextId();
            f.customerId = r.i(1);
            f.text = r.p(2);
            f.date = LocalDateTime.now().withNano(0);
            db.formulas.add(f);
            return parts("OK");
        });

        server.on("delete_formula.php", r -> parts(db.formulas.removeIf(f -> f.id == r.i(1)) ? "OK" : "NO"));

        // ---- treats (ikram) awaiting approval ----

        // Customer name at column 4, date at column 5.
        server.on("get_treat_list.php", r -> {
            List<List<String>> out = new ArrayList<>();
            for (Treat t : db.treats) {
                if (t.status == 0 && (r.i(1) == -1 || t.customerId == r.i(1))) {
                    Customer c = db.customer(t.customerId);
                    out.add(row(t.id, t.title, t.image, num(t.price), c == null ? "" : db.fullName(c), fmt(t.date)));
                }
            }
            return parts(rows(out));
        });

        server.on("update_treat_status.php", r -> {
            for (Treat t : db.treats) {
                if (t.id == r.i(1)) {
                    t.status = r.i(2);
                    return parts("OK");
                }
            }
            return parts("NO");
        });

        // ---- points (parakolik) ----

        // param2 is the guest's QR text as scanned (sent plain): their QR code or their id.
        server.on("get_customer_point.php", r -> {
            Customer c = db.customer(r.i(1));
            String qr = r.raw.getOrDefault("param2", "").trim();
            if (c == null || qr.isEmpty() || !(qr.equals(c.qr) || qr.equals(String.valueOf(c.id)) || r.p(2).equals(c.qr))) {
                return parts("FAIL", "QR kod bu misafire ait değil.");
            }
            return parts("OK", num(Math.max(0, db.pointsOf(c.id))));
        });

        server.on("get_all_customer_points.php", r -> {
            List<List<String>> out = new ArrayList<>();
            double total = 0;
            for (Customer c : db.customers) {
                double p = db.pointsOf(c.id);
                if (Math.abs(p) < 0.005) continue;
                total += p;
                out.add(row(c.id, num(p), customerObject(db, c)));
            }
            return parts(out.isEmpty() ? "NO" : "AVAILABLE", rows(out), num(total));
        });

        server.on("get_customer_point_detail.php", r -> pointLedger(db, r.i(1), "", ""));
        server.on("get_point_reports.php", r -> pointLedger(db, -1, r.p(1), r.p(2)));

        // param2 is the entry's date (the app's parameter name says otherwise).
        server.on("add_point_record.php", r -> {
            if (db.customer(r.i(1)) == null || r.d(3) <= 0) return parts("NO");
            PointRecord p = new PointRecord();
            p.id = db.nextId();
            p.customerId = r.i(1);
            p.date = StubServer.stamp(r.p(2));
            p.amount = r.d(3);
            p.description = r.p(4);
            p.userId = r.i(5);
            db.pointRecords.add(p);
            return parts("OK");
        });

        // ---- debts (veresiye) ----

        server.on("get_customer_debts.php", r -> {
            List<List<String>> out = new ArrayList<>();
            double total = 0;
            for (Customer c : db.customers) {
                double d = db.debtOf(c.id);
                if (d < 0.005) continue;
                total += d;
                out.add(row(c.id, num(d), customerObject(db, c)));
            }
            return parts(out.isEmpty() ? "NO" : "AVAILABLE", rows(out), num(total));
        });

        server.on("get_selected_customer_debts.php", r -> {
            int id = r.i(1);
            List<List<String>> debts = new ArrayList<>(), paid = new ArrayList<>();
            double totalDebt = 0, totalPaid = 0;
            for (Sale s : db.sales) {
                if (s.customerId == id && s.debt > 0) {
                    debts.add(row(s.id, fmt(s.date), num(s.debt)));
                    totalDebt += s.debt;
                }
            }
            for (DebtPayment p : db.debtPayments) {
                if (p.customerId == id && p.method != 3) {
                    paid.add(row(p.id, fmt(p.date), p.staffName, num(p.amount)));
                    totalPaid += p.amount;
                }
            }
            return parts(debts.isEmpty() ? "NO" : "AVAILABLE", paid.isEmpty() ? "NO" : "AVAILABLE", rows(debts), rows(paid),
                    num(totalDebt), num(totalPaid), num(db.debtOf(id)));
        });

        // param4 is the cashier's name, param5 the method (1 cash, 2 card, 3 debt, 4 EFT), param6 a bank name.
        server.on("add_debt_payment.php", r -> {
            if (db.customer(r.i(1)) == null || r.d(3) <= 0) return parts("NO");
            DebtPayment p = new DebtPayment();
            p.id = db.nextId();
            p.customerId = r.i(1);
            p.saleId = r.i(2);
            p.amount = r.d(3);
            p.staffName = r.p(4);
            p.method = r.p(5).isEmpty() ? 1 : r.i(5);
            p.bank = r.p(6).isEmpty() ? "0" : r.p(6);
            p.date = LocalDateTime.now().withNano(0);
            db.debtPayments.add(p);
            return parts("OK");
        });
    }

    private static void profile(Customer c, StubServer.Req r, int first) {
        c.name = r.p(first);
        c.surname = r.p(first + 1);
        c.gender = r.i(first + 2);
        c.mail = r.p(first + 3);
        c.phone = r.p(first + 4);
        c.address = r.p(first + 5);
        c.birth = r.p(first + 6);
        c.marital = r.i(first + 7);
        c.children = r.p(first + 8).matches("\\d+") ? r.p(first + 8) : "";
        c.education = r.p(first + 9);
        c.profession = r.p(first + 10);
        c.marriage = r.p(first + 11);
    }

    /** List layout: id, name, mail, phone, B64(services), B64(products). */
    static List<String> customerRow(Store db, Customer c) {
        return row(c.id, db.fullName(c), c.mail, c.phone, b64(nz(c.services)), b64(nz(c.products)));
    }

    /** One line-layout record, mail before name: id[-]mail[-]name[-]phone[-]B64(services)[-]B64(products). */
    static String customerObject(Store db, Customer c) {
        if (c == null) return String.join("[-]", row(0, "", "", "", "", ""));
        return String.join("[-]", row(c.id, c.mail, db.fullName(c), c.phone, b64(nz(c.services)), b64(nz(c.products))));
    }

    private static String nz(String s) {
        return s == null ? "" : s;
    }

    private static String serviceImage(Store db, String id) {
        for (Store.Service s : db.services) if (String.valueOf(s.id).equals(id)) return s.image;
        return "";
    }

    /** Sale list layout: date, then the items in the line layout when there are any. */
    static List<String> saleRow(Sale s) {
        return s.records.isEmpty() ? row(fmt(s.date)) : row(fmt(s.date), s.records);
    }

    /** 12 columns: id, total (net, int), cash, credit, debt, discount, earned, bank, cashier, date, customer, earning base. */
    static List<String> salesReportRow(Store db, Sale s) {
        String bank = s.credit > 0 ? s.bank : s.eft > 0 ? s.eftBank : "0";
        return row(s.id, whole(s.net()), num(s.cash), num(s.credit), num(s.debt), num(s.discount), num(s.earned), bank,
                s.cashierId, fmt(s.date), customerObject(db, db.customer(s.customerId)), num(s.earningBase));
    }

    private static String history(Store db, int customerId) {
        List<List<String>> out = new ArrayList<>();
        for (Sale s : db.sales) if (s.customerId == customerId) out.add(0, saleRow(s));
        return rows(out);
    }

    // Newest first: the app shows row 0 larger.
    private static String formulas(Store db, int customerId) {
        List<Formula> list = new ArrayList<>();
        for (Formula f : db.formulas) if (f.customerId == customerId) list.add(f);
        list.sort(Comparator.comparing((Formula f) -> f.date).thenComparing(f -> f.id).reversed());
        List<List<String>> out = new ArrayList<>();
        for (Formula f : list) out.add(row(f.id, f.text, fmt(f.date)));
        return rows(out);
    }

    /**
     * Earned and spent points of one customer (customerId >= 0) or of everyone in a date range.
     * Rows: sale id (0 for hand-made entries, not clickable), date, description, amount.
     */
    private static String[] pointLedger(Store db, int customerId, String from, String to) {
        List<List<String>> earned = new ArrayList<>(), spent = new ArrayList<>();
        double earnedTotal = 0, spentTotal = 0;
        for (Sale s : db.sales) {
            if ((customerId >= 0 && s.customerId != customerId) || !StubServer.inRange(s.date, from, to)) continue;
            String who = customerId >= 0 ? "" : name(db, s.customerId) + " - ";
            if (s.earned > 0) {
                earned.add(row(s.id, fmt(s.date), who + "Satış puanı", num(s.earned)));
                earnedTotal += s.earned;
            }
            if (s.discount > 0) {
                spent.add(row(s.id, fmt(s.date), who + "Puan kullanımı", num(s.discount)));
                spentTotal += s.discount;
            }
        }
        for (PointRecord p : db.pointRecords) {
            if ((customerId >= 0 && p.customerId != customerId) || !StubServer.inRange(p.date, from, to)) continue;
            String who = customerId >= 0 ? "" : name(db, p.customerId) + " - ";
            earned.add(row(0, fmt(p.date), who + p.description, num(p.amount)));
            earnedTotal += p.amount;
        }
        return parts(num(earnedTotal), num(spentTotal), earned.isEmpty() ? "NO" : rows(earned), spent.isEmpty() ? "NO" : rows(spent));
    }

    static String name(Store db, int customerId) {
        Customer c = db.customer(customerId);
        return c == null ? "" : db.fullName(c);
    }
}
