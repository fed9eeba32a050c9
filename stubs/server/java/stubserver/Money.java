// Stands in for the server's report, cash-register (kasa), bank, expense, salary, balance and payee scripts.
package stubserver;

import static stubserver.StubServer.fmt;
import static stubserver.StubServer.inRange;
import static stubserver.StubServer.num;
import static stubserver.StubServer.parts;
import static stubserver.StubServer.row;
import static stubserver.StubServer.rows;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubserver.Store.CaseCycle;
import stubserver.Store.DebtPayment;
import stubserver.Store.Expense;
import stubserver.Store.Named;
import stubserver.Store.Payee;
import stubserver.Store.Payment;
import stubserver.Store.Salary;
import stubserver.Store.Sale;
import stubserver.Store.Transfer;

class Money {

    static void register(StubServer server) {
        Store db = server.store;

        // ---- reports over a date range (unset bounds = open) ----

        // part2: cash, card (incl. EFT), debt, grand total (net), points used.
        server.on("get_sales_reports.php", r -> {
            List<List<String>> out = new ArrayList<>();
            double cash = 0, card = 0, debt = 0, total = 0, points = 0;
            Map<Integer, Double> perBank = bankMap(db);
            for (Sale s : db.sales) {
                if (!inRange(s.date, r.p(1), r.p(2))) continue;
                out.add(0, Bills.salesReportRow(db, s));
                cash += s.cash;
                card += s.credit + s.eft;
                debt += s.debt;
                total += s.net();
                points += s.discount;
                add(perBank, db.bankId(s.bank), s.credit);
                add(perBank, db.bankId(s.eftBank), s.eft);
            }
            return parts(rows(out), String.join("[*]", num(cash), num(card), num(debt), num(total), num(points)), bankRows(db, perBank));
        });

        // Income: sales plus debt payments, split by method; EFT in part5/part6.
        server.on("get_revenue_report.php", r -> {
            double cash = 0, card = 0, debt = 0, eft = 0, services = 0, products = 0;
            Map<Integer, Double> cards = bankMap(db), efts = bankMap(db);
            for (Sale s : db.sales) {
                if (!inRange(s.date, r.p(1), r.p(2))) continue;
                cash += s.cash;
                card += s.credit;
                debt += s.debt;
                eft += s.eft;
                services += s.services;
                products += s.products;
                add(cards, db.bankId(s.bank), s.credit);
                add(efts, db.bankId(s.eftBank), s.eft);
            }
            for (DebtPayment p : db.debtPayments) {
                if (!inRange(p.date, r.p(1), r.p(2))) continue;
                if (p.method == 1) cash += p.amount;
                if (p.method == 2) {
                    card += p.amount;
                    add(cards, db.bankId(p.bank), p.amount);
                }
                if (p.method == 4) {
                    eft += p.amount;
                    add(efts, db.bankId(p.bank), p.amount);
                }
            }
            return parts(num(cash), num(card), bankRows(db, cards), num(debt), num(eft), bankRows(db, efts), num(services), num(products));
        });

        // Outgoings: expenses, staff payments and bank expenses; part5 = totals per expense type.
        server.on("get_expense_report.php", r -> {
            double cash = 0, card = 0, total = 0;
            Map<Integer, Double> cards = bankMap(db);
            Map<Integer, Double> types = new LinkedHashMap<>();
            for (Named t : db.expenseTypes) types.put(t.id, 0.0);
            List<double[]> outgoings = new ArrayList<>(); // {bankId, amount, typeId}
            for (Expense e : db.expenses) if (inRange(e.date, r.p(1), r.p(2))) outgoings.add(new double[]{e.bankId, e.amount, e.typeId});
            for (Salary s : db.salaries) if (s.type == 0 && inRange(s.date, r.p(1), r.p(2))) outgoings.add(new double[]{s.bankId, s.amount, s.expenseTypeId});
            for (Transfer t : db.transfers) if (t.type == 1 && inRange(t.date, r.p(1), r.p(2))) outgoings.add(new double[]{t.fromBank, t.amount, -1});
            for (double[] o : outgoings) {
                total += o[1];
                if (o[0] == 0) cash += o[1];
                else {
                    card += o[1];
                    add(cards, (int) o[0], o[1]);
                }
                if (types.containsKey((int) o[2])) add(types, (int) o[2], o[1]);
            }
            List<List<String>> typeRows = new ArrayList<>();
            for (Named t : db.expenseTypes) typeRows.add(row(t.id, t.name, "", num(types.get(t.id))));
            return parts(num(cash), num(card), bankRows(db, cards), null, rows(typeRows), num(total));
        });

        // Staff performance: the items a staff member (param3 = their id) did, services and products.
        server.on("get_personel_reports.php", r -> {
            Store.Staff staff = db.staffById(r.i(3));
            String who = staff == null ? null : staff.name;
            List<List<String>> services = new ArrayList<>(), products = new ArrayList<>();
            double serviceTotal = 0, productTotal = 0;
            for (Sale s : db.sales) {
                if (!inRange(s.date, r.p(1), r.p(2))) continue;
                for (List<String> item : StubServer.cutLines(s.records)) {
                    if (!item.get(2).equals(who)) continue;
                    double price = StubServer.toDouble(item.get(3));
                    List<String> line = row(s.id, fmt(s.date), item.get(0) + " - " + Bills.name(db, s.customerId), num(price));
                    if (item.get(4).equals("1")) {
                        products.add(line);
                        productTotal += price;
                    } else {
                        services.add(line);
                        serviceTotal += price;
                    }
                }
            }
            return parts(num(serviceTotal), num(productTotal), services.isEmpty() ? "NO" : rows(services), products.isEmpty() ? "NO" : rows(products));
        });

        // ---- expenses ----

        server.on("get_expenses.php", r -> {
            List<List<String>> out = new ArrayList<>();
            double total = 0;
            for (Expense e : db.expenses) {
                if (!inRange(e.date, r.p(1), r.p(2))) continue;
                String method = e.bankId == 0 ? "Nakit" : "Kredi Kartı (" + db.bankName(e.bankId) + ")";
                out.add(0, row(e.id, e.description, num(e.amount), db.typeName(e.typeId), method, fmt(e.date)));
                total += e.amount;
            }
            return parts(out.isEmpty() ? "NO" : "AVAILABLE", rows(out), num(total));
        });

        // Wire order: amount, type id, bank id (0 = cash), description, date.
        server.on("add_expense.php", r -> {
            if (r.d(1) <= 0) return parts("NO");
            Expense e = new Expense();
            e.id = db.nextId();
            e.amount = r.d(1);
            e.typeId = r.i(2);
            e.bankId = r.i(3);
            e.description = r.p(4);
            e.date = StubServer.stamp(r.p(5));
            db.expenses.add(e);
            return parts("OK");
        });

        // ---- staff salary ledger ----

        // param1 staff id, 2 type (0 payment, 1 earning), 3 amount, 4 description, 5 date, 6 bank id, 7 expense type id.
        server.on("add_salary.php", r -> {
            if (db.staffById(r.i(1)) == null || r.d(3) <= 0) return parts("NO");
            Salary s = new Salary();
            s.id = db.nextId();
            s.staffId = r.i(1);
            s.type = r.i(2);
            s.amount = r.d(3);
            s.description = r.p(4);
            s.date = StubServer.stamp(r.p(5));
            s.bankId = r.i(6);
            s.expenseTypeId = r.i(7);
            db.salaries.add(s);
            return parts("OK");
        });

        // Lists and totals over the range; the balance (earned - paid) is over all time.
        server.on("get_personel_salary_details.php", r -> {
            List<List<String>> paid = new ArrayList<>(), earned = new ArrayList<>();
            double paidTotal = 0, earnedTotal = 0, balance = 0;
            for (Salary s : db.salaries) {
                if (s.staffId != r.i(3)) continue;
                balance += s.type == 0 ? -s.amount : s.amount;
                if (!inRange(s.date, r.p(1), r.p(2))) continue;
                String desc = s.description.isEmpty() ? db.typeName(s.expenseTypeId) : s.description;
                if (s.type == 0) {
                    paid.add(row(s.id, fmt(s.date), desc, num(s.amount)));
                    paidTotal += s.amount;
                } else {
                    earned.add(row(s.id, fmt(s.date), desc, num(s.amount)));
                    earnedTotal += s.amount;
                }
            }
            return parts(paid.isEmpty() ? "NO" : rows(paid), earned.isEmpty() ? "NO" : rows(earned), num(paidTotal), num(earnedTotal), num(balance));
        });

        // ---- cash register (kasa) ----

        // One day's figures: 0 cash, 1 card, 2 debt sales, 3 debt paid cash, 4 cash expenses,
        // 5 points used, 6 cash staff payments, 7 opening (last handover), 8 debt paid by card/EFT.
        server.on("get_case_details.php", r -> {
            LocalDate day = StubServer.date(r.p(1));
            if (day == null) day = LocalDate.now();
            String d = day.toString();
            double[] v = new double[9];
            Map<Integer, Double> cards = bankMap(db);
            for (Sale s : db.sales) {
                if (!inRange(s.date, d, d)) continue;
                v[0] += s.cash;
                v[1] += s.credit;
                v[2] += s.debt;
                v[5] += s.discount;
                add(cards, db.bankId(s.bank), s.credit);
            }
            for (DebtPayment p : db.debtPayments) {
                if (!inRange(p.date, d, d)) continue;
                if (p.method == 1) v[3] += p.amount;
                if (p.method == 2 || p.method == 4) {
                    v[8] += p.amount;
                    add(cards, db.bankId(p.bank), p.amount);
                }
            }
            for (Expense e : db.expenses) if (e.bankId == 0 && inRange(e.date, d, d)) v[4] += e.amount;
            for (Salary s : db.salaries) if (s.type == 0 && s.bankId == 0 && inRange(s.date, d, d)) v[6] += s.amount;
            CaseCycle last = null;
            for (CaseCycle c : db.caseCycles) {
                if (c.date.toLocalDate().isBefore(day) && (last == null || c.date.isAfter(last.date))) last = c;
            }
            // The app sends debt paid in cash and by card as one figure; only the cash part stays in
            // the till, so it is taken from the debt payments held for that day.
            if (last != null) {
                v[7] = last.opening + last.cash - last.expense - last.salary;
                for (DebtPayment p : db.debtPayments) {
                    if (p.method == 1 && p.date.toLocalDate().equals(last.date.toLocalDate())) v[7] += p.amount;
                }
            }
            List<String> out = new ArrayList<>();
            for (double x : v) out.add(num(x));
            return parts(String.join("[*]", out), bankRows(db, cards));
        });

        // The day's handover as the app computed it; a second one for the same day replaces the first.
        server.on("add_case_cycle.php", r -> {
            CaseCycle c = new CaseCycle();
            c.opening = r.d(1);
            c.cash = r.d(2);
            c.cards = r.p(3);
            c.expense = r.d(4);
            c.points = r.d(5);
            c.debt = r.d(6);
            c.debtPaid = r.d(7);
            c.salary = r.d(8);
            c.date = StubServer.stamp(r.p(9));
            db.caseCycles.removeIf(x -> x.date.toLocalDate().equals(c.date.toLocalDate()));
            db.caseCycles.add(c);
            return parts("OK");
        });

        // ---- banks ----

        server.on("get_bank_transfer_list.php", r -> {
            List<List<String>> out = new ArrayList<>();
            for (Transfer t : db.transfers) {
                Store.Staff who = db.staffById(t.userId);
                String bank = t.type == 0 ? db.bankName(t.fromBank) + " --> " + db.bankName(t.toBank) : db.bankName(t.fromBank);
                out.add(0, row(t.id, t.type, who == null ? "" : who.name, t.description, bank, num(t.amount), fmt(t.date)));
            }
            Map<Integer, Double> balances = balances(db);
            double total = 0;
            for (Named b : db.banks) total += balances.get(b.id);
            return parts(db.banks.isEmpty() ? "NO" : "AVAILABLE", rows(out), bankRows(db, balances), num(total));
        });

        // param1 date, 2 amount, 3 from bank id (0 = cash), 4 to bank id, 5 description, 6 user id.
        server.on("add_bank_transfer.php", r -> {
            if (r.d(2) <= 0 || db.bankId(r.p(3)) == db.bankId(r.p(4))) return parts("NO");
            Transfer t = transfer(db, r.p(1), r.d(2), r.p(3), r.p(5));
            t.toBank = db.bankId(r.p(4));
            t.userId = r.i(6);
            return parts("OK");
        });

        // param1 date, 2 amount, 3 bank id (0 = cash), 4 description, 5 user id.
        server.on("add_bank_expense.php", r -> {
            if (r.d(2) <= 0) return parts("NO");
            Transfer t = transfer(db, r.p(1), r.d(2), r.p(3), r.p(4));
            t.type = 1;
            t.userId = r.i(5);
            return parts("OK");
        });

        // Now: 0 cash in hand, 1 money in banks, 2 open customer debt; part2 = each bank's balance.
        server.on("get_now_balance.php", r -> {
            Map<Integer, Double> balances = balances(db);
            double banks = 0, debt = 0;
            for (Named b : db.banks) banks += balances.get(b.id);
            for (Store.Customer c : db.customers) debt += Math.max(0, db.debtOf(c.id));
            return parts(String.join("[*]", num(balances.get(0)), num(banks), num(debt)), bankRows(db, balances));
        });

        // ---- payees (alıcılar) ----

        server.on("get_all_payees.php", r -> {
            List<List<String>> one = new ArrayList<>(), two = new ArrayList<>();
            for (Payee p : db.payees) {
                List<String> line = row(p.id, p.name, num(payeeTotals(db, p.id)[2]), p.date.toLocalDate());
                (p.type == 1 ? one : two).add(line);
            }
            return parts(one.isEmpty() ? "NO" : rows(one), two.isEmpty() ? "NO" : rows(two));
        });

        // Wire order: type, name, description, phone.
        server.on("add_payee_request.php", r -> {
            if (r.p(2).isEmpty()) return parts("NO");
            Payee p = new Payee();
            p.id = db.nextId();
            p.type = r.p(1).equals("2") ? 2 : 1;
            p.name = r.p(2);
            p.description = r.p(3);
            p.phone = r.p(4);
            p.date = LocalDateTime.now().withNano(0);
            db.payees.add(p);
            return parts("OK");
        });

        server.on("get_all_payments_detail.php", r -> {
            List<List<String>> one = new ArrayList<>(), two = new ArrayList<>();
            for (Payment p : db.payments) {
                if (p.payeeId != r.i(1)) continue;
                (p.type == 1 ? one : two).add(row(p.id, p.description, num(p.amount), p.due, p.date.toLocalDate()));
            }
            double[] t = payeeTotals(db, r.i(1));
            return parts(one.isEmpty() ? "NO" : rows(one), two.isEmpty() ? "NO" : rows(two), String.join("[*]", num(t[0]), num(t[1]), num(t[2])));
        });

        // Wire order: payee id, type (1 owed, with due date; 2 paid), description, amount, due date, date.
        server.on("add_payment_request.php", r -> {
            boolean known = false;
            for (Payee p : db.payees) known |= p.id == r.i(1);
            int type = r.p(2).equals("2") ? 2 : 1;
            if (!known || r.d(4) <= 0 || (type == 1 && StubServer.date(r.p(5)) == null)) return parts("NO");
            Payment p = new Payment();
            p.id = db.nextId();
            p.payeeId = r.i(1);
            p.type = type;
            p.description = r.p(3);
            p.amount = r.d(4);
            p.due = type == 1 ? StubServer.date(r.p(5)).toString() : "";
            p.date = StubServer.stamp(r.p(6));
            db.payments.add(p);
            return parts("OK");
        });
    }

    private static Transfer transfer(Store db, String date, double amount, String fromBank, String description) {
        Transfer t = new Transfer();
        t.id = db.nextId();
        t.date = StubServer.stamp(date);
        t.amount = amount;
        t.fromBank = db.bankId(fromBank);
        t.description = description;
        db.transfers.add(t);
        return t;
    }

    /** owed, paid, balance (owed - paid) of one payee. */
    private static double[] payeeTotals(Store db, int payeeId) {
        double owed = 0, paid = 0;
        for (Payment p : db.payments) {
            if (p.payeeId != payeeId) continue;
            if (p.type == 1) owed += p.amount;
            else paid += p.amount;
        }
        return new double[]{owed, paid, owed - paid};
    }

    /** What is now in cash (key 0) and in each bank, from everything held. */
    static Map<Integer, Double> balances(Store db) {
        Map<Integer, Double> m = bankMap(db);
        m.put(0, 0.0);
        for (Sale s : db.sales) {
            add(m, 0, s.cash);
            if (db.bankId(s.bank) != 0) add(m, db.bankId(s.bank), s.credit);
            if (db.bankId(s.eftBank) != 0) add(m, db.bankId(s.eftBank), s.eft);
        }
        for (DebtPayment p : db.debtPayments) {
            if (p.method == 1) add(m, 0, p.amount);
            if ((p.method == 2 || p.method == 4) && db.bankId(p.bank) != 0) add(m, db.bankId(p.bank), p.amount);
        }
        for (Expense e : db.expenses) add(m, e.bankId, -e.amount);
        for (Salary s : db.salaries) if (s.type == 0) add(m, s.bankId, -s.amount);
        for (Transfer t : db.transfers) {
            add(m, t.fromBank, -t.amount);
            if (t.type == 0) add(m, t.toBank, t.amount);
        }
        return m;
    }

    private static Map<Integer, Double> bankMap(Store db) {
        Map<Integer, Double> m = new LinkedHashMap<>();
        for (Named b : db.banks) m.put(b.id, 0.0);
        return m;
    }

    private static void add(Map<Integer, Double> m, int key, double amount) {
        if (m.containsKey(key)) m.put(key, m.get(key) + amount);
    }

    /** Bank total layout: id, name, image, total; one row per bank. */
    private static String bankRows(Store db, Map<Integer, Double> totals) {
        List<List<String>> out = new ArrayList<>();
        for (Named b : db.banks) out.add(row(b.id, b.name, b.image, num(totals.getOrDefault(b.id, 0.0))));
        return rows(out);
    }
}
