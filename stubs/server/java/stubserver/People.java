// Stands in for the server's start, login, menu, staff, reservation and catalogue scripts.
package stubserver;

import static stubserver.StubServer.parts;
import static stubserver.StubServer.row;
import static stubserver.StubServer.rows;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import stubserver.Store.Menu;
import stubserver.Store.Named;
import stubserver.Store.Reservation;
import stubserver.Store.Staff;

class People {

    static void register(StubServer server) {
        Store db = server.store;

        // VALID when the sent version is the seed's minimum or newer; else the update record.
        server.on("start.php", r -> newer(r.p(1), db.minVersion)
                ? parts(null, "VALID")
                : parts(String.join("[-]", db.updateMessage, db.updateButton, db.updateUrl, "0", "0"), "OLD_VERSION"));

        server.on("login.php", r -> {
            for (Staff s : db.staff) {
                if (s.name.equalsIgnoreCase(r.p(1)) && s.password.equals(r.p(2))) {
                    return parts("OK", String.join("[*]", userRow(s)));
                }
            }
            return parts("FAIL", "Kullanıcı adı veya şifre hatalı.");
        });

        server.on("update_device_id.php", r -> {
            Staff s = db.staffById(r.i(1));
            if (s == null) return parts("NO");
            s.deviceId = r.p(2);
            s.deviceType = r.p(3);
            return parts("OK");
        });

        // Type "1" counts only the caller's own new requests, other types count all.
        server.on("get_new_reservation_count.php", r -> {
            int count = 0;
            for (Reservation x : db.reservations) {
                if (x.status == 0 && (!r.p(2).equals("1") || x.staffId == r.i(1))) count++;
            }
            return parts(String.valueOf(count));
        });

        // The home menu hides items above the caller's user type (management and reports for type 1).
        server.on("init_scr.php", r -> {
            Staff s = db.staffById(r.i(1));
            return parts(menu(db, "init", s == null ? 1 : s.type));
        });
        server.on("get_management_menu_list.php", r -> parts(menu(db, "management", 99)));
        server.on("get_reports_menu_list.php", r -> parts(menu(db, "reports", 99)));

        server.on("get_personel_list.php", r -> {
            List<List<String>> out = new ArrayList<>();
            for (Staff s : db.staff) out.add(userRow(s));
            return parts(rows(out));
        });

        server.on("get_all_personel_yonetimi.php", r -> {
            List<List<String>> out = new ArrayList<>();
            for (Staff s : db.staff) out.add(row(s.id, s.name, s.service, s.gender, s.profession, s.address, s.emergency));
            return parts(rows(out));
        });

        server.on("add_personal.php", r -> {
            if (r.p(1).isEmpty() || r.p(3).isEmpty()) return parts("NO");
            Staff s = new Staff();
            s.id = db.nextId();
            s.name = r.p(1);
            s.profession = r.p(2);
            s.password = r.p(3);
            s.gender = r.i(4);
            s.type = 1;
            s.service = r.p(5).isEmpty() ? 1 : r.i(5);
            s.address = r.p(6);
            s.emergency = r.p(7);
            db.staff.add(s);
            return parts("OK");
        });

        // No param4 arrives here (the password slot of add_personal).
        server.on("update_personal_profile.php", r -> {
            Staff s = db.staffById(r.i(1));
            if (s == null) return parts("NO");
            s.name = r.p(2);
            s.profession = r.p(3);
            s.gender = r.i(5);
            s.service = r.p(6).isEmpty() ? s.service : r.i(6);
            s.address = r.p(7);
            s.emergency = r.p(8);
            return parts("OK");
        });

        server.on("delete_personal.php", r -> parts(db.staff.removeIf(s -> s.id == r.i(1)) ? "OK" : "NO"));

        server.on("change_personal_password.php", r -> {
            Staff s = db.staffById(r.i(1));
            if (s == null || r.p(2).isEmpty()) return parts("NO");
            s.password = r.p(2);
            return parts("OK");
        });

        // The cash handover asks for a password only; any manager's (type other than 1) passes.
        server.on("check_pass.php", r -> {
            for (Staff s : db.staff) if (s.type != 1 && s.password.equals(r.p(1))) return parts("OK");
            return parts("FAIL");
        });

        server.on("get_service_list.php", r -> {
            List<List<String>> out = new ArrayList<>();
            for (Store.Service s : db.services) out.add(row(s.id, s.name, s.type, s.price, s.image, s.popup, s.givePoint, s.addReminder));
            return parts(rows(out));
        });

        server.on("get_profession_list.php", r -> parts(names(db.professions, -1)));
        server.on("get_educational_status_list.php", r -> parts(names(db.educations, -1)));
        server.on("get_expense_type_list.php", r -> parts(names(db.expenseTypes, r.i(1))));

        server.on("get_point_rates.php", r -> {
            List<List<String>> out = new ArrayList<>();
            for (Store.Rate x : db.rates) out.add(row(x.id, x.type, StubServer.num(x.rate)));
            return parts(rows(out));
        });

        server.on("get_bank_list.php", r -> {
            List<List<String>> out = new ArrayList<>();
            for (Named b : db.banks) out.add(row(b.id, b.name, b.image));
            return parts(out.isEmpty() ? "NO" : "AVAILABLE", rows(out));
        });

        // ---- reservations ----

        // Mode "3": every new request; mode "2": the new requests of staff param1.
        server.on("get_reservation_list.php", r -> {
            List<Reservation> out = new ArrayList<>();
            for (Reservation x : db.reservations) {
                if (x.status == 0 && (!r.p(2).equals("2") || x.staffId == r.i(1))) out.add(x);
            }
            return parts(reservationRows(db, out));
        });

        // Mode "0": staff param1 only; mode "1": everyone. The month is the one of the date param3.
        server.on("get_monthly_reservation_list.php", r -> {
            LocalDate month = StubServer.date(r.p(3));
            List<Reservation> out = new ArrayList<>();
            for (Reservation x : db.reservations) {
                LocalDate d = StubServer.date(x.date);
                boolean sameMonth = month == null || (d != null && d.getYear() == month.getYear() && d.getMonth() == month.getMonth());
                if (sameMonth && (!r.p(2).equals("0") || x.staffId == r.i(1))) out.add(x);
            }
            return parts(reservationRows(db, out));
        });

        server.on("update_reservation_status.php", r -> {
            for (Reservation x : db.reservations) {
                if (x.id == r.i(1)) {
                    x.status = r.i(2);
                    return parts("OK");
                }
            }
            return parts("NO");
        });

        // Staff-made reservations start as new (status 0) like any other request.
        server.on("send_reservation_request.php", r -> {
            if (db.customer(r.i(1)) == null || StubServer.date(r.p(2)) == null || r.p(7).isEmpty()) return parts("NO");
            for (String slot : r.p(7).split(",")) {
                if (taken(db, StubServer.date(r.p(2)), r.i(3), slot.trim())) return parts("NO");
            }
            Reservation x = new Reservation();
            x.id = db.nextId();
            x.customerId = r.i(1);
            x.date = StubServer.date(r.p(2)).toString();
            x.staffId = r.i(3);
            x.staffName = r.p(4);
            x.serviceIds = r.p(5);
            x.serviceNames = r.p(6);
            x.times = r.p(7);
            x.note = r.p(8);
            x.deviceType = r.p(9);
            x.status = 0;
            db.reservations.add(x);
            return parts("OK");
        });

        // Slot status "0" = free, "1" = held by a new or approved reservation of that staff member.
        server.on("get_hours.php", r -> {
            LocalDate day = StubServer.date(r.s("date"));
            int staffId = StubServer.toInt(r.s("personel_id"));
            List<List<String>> out = new ArrayList<>();
            for (String h : db.hours) out.add(row(h, taken(db, day, staffId, h) ? "1" : "0", h));
            return parts(rows(out));
        });
    }

    static List<String> userRow(Staff s) {
        return row(s.id, s.name, s.photo, s.profession, s.type);
    }

    private static String menu(Store db, String which, int userType) {
        List<List<String>> out = new ArrayList<>();
        for (Menu m : db.menus) {
            if (m.menu.equals(which) && m.minType <= userType) out.add(row(m.id, m.name, m.image, m.segue, 0));
        }
        return rows(out);
    }

    private static String names(List<Named> list, int category) {
        List<List<String>> out = new ArrayList<>();
        for (Named x : list) if (category < 0 || x.category == category) out.add(row(x.id, x.name));
        return rows(out);
    }

    private static boolean taken(Store db, LocalDate day, int staffId, String slot) {
        for (Reservation x : db.reservations) {
            if (x.staffId == staffId && x.status != 2 && day != null && day.equals(StubServer.date(x.date))) {
                for (String t : x.times.split(",")) if (t.trim().equals(slot)) return true;
            }
        }
        return false;
    }

    // The time column carries the first slot only: the app parses it as HH:mm.
    private static String reservationRows(Store db, List<Reservation> list) {
        list.sort(Comparator.comparing((Reservation x) -> x.date).thenComparing(x -> x.times));
        List<List<String>> out = new ArrayList<>();
        for (Reservation x : list) {
            Store.Customer c = db.customer(x.customerId);
            out.add(row(x.id, x.customerId, c == null ? "" : db.fullName(c), c == null ? "" : c.phone, x.staffId, x.staffName,
                    x.serviceIds, x.serviceNames, x.note, x.times.split(",")[0].trim(), x.date, x.status, x.deviceType));
        }
        return rows(out);
    }

    /** True when version a is b or newer, compared number by number ("1.10" > "1.9"). */
    static boolean newer(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? StubServer.toInt(x[i]) : 0, q = i < y.length ? StubServer.toInt(y[i]) : 0;
            if (p != q) return p > q;
        }
        return true;
    }
}
