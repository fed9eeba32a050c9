/*
 * Turns server responses, delivered as rows of strings, into the app's model objects. Each
 * bind...List method walks an outer list of rows and builds one model per row in the same order,
 * and each bind...Object method reads a single row. Every method is static, keeps no state between
 * calls, fills fields by fixed column positions, and returns a new list or object. Numeric cells
 * go through Integer.parseInt or Double.parseDouble, so an empty or malformed cell throws
 * NumberFormatException and a short row throws IndexOutOfBoundsException, abandoning the whole
 * call, except where a method substitutes a default for empty cells.
 */
package tr.brirovex.istanbul.mdk_personel.api;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import tr.brirovex.istanbul.mdk_personel.api.model.BalanceDetail;
import tr.brirovex.istanbul.mdk_personel.api.model.Bank;
import tr.brirovex.istanbul.mdk_personel.api.model.CaseDetail;
import tr.brirovex.istanbul.mdk_personel.api.model.CurrentService;
import tr.brirovex.istanbul.mdk_personel.api.model.Customer;
import tr.brirovex.istanbul.mdk_personel.api.model.CustomerDebt;
import tr.brirovex.istanbul.mdk_personel.api.model.CustomerProfile;
import tr.brirovex.istanbul.mdk_personel.api.model.Education;
import tr.brirovex.istanbul.mdk_personel.api.model.Expense;
import tr.brirovex.istanbul.mdk_personel.api.model.ExpenseType;
import tr.brirovex.istanbul.mdk_personel.api.model.Formula;
import tr.brirovex.istanbul.mdk_personel.api.model.HourItem;
import tr.brirovex.istanbul.mdk_personel.api.model.MainMenu;
import tr.brirovex.istanbul.mdk_personel.api.model.Payee;
import tr.brirovex.istanbul.mdk_personel.api.model.PaymentItem;
import tr.brirovex.istanbul.mdk_personel.api.model.Personel;
import tr.brirovex.istanbul.mdk_personel.api.model.PointRate;
import tr.brirovex.istanbul.mdk_personel.api.model.Product;
import tr.brirovex.istanbul.mdk_personel.api.model.Profession;
import tr.brirovex.istanbul.mdk_personel.api.model.Record;
import tr.brirovex.istanbul.mdk_personel.api.model.Reservation;
import tr.brirovex.istanbul.mdk_personel.api.model.SalaryDetail;
import tr.brirovex.istanbul.mdk_personel.api.model.Sale;
import tr.brirovex.istanbul.mdk_personel.api.model.SalesReport;
import tr.brirovex.istanbul.mdk_personel.api.model.SelectedCustomerDebt;
import tr.brirovex.istanbul.mdk_personel.api.model.SelectedCustomerPayment;
import tr.brirovex.istanbul.mdk_personel.api.model.Service;
import tr.brirovex.istanbul.mdk_personel.api.model.Stok;
import tr.brirovex.istanbul.mdk_personel.api.model.Transfer;
import tr.brirovex.istanbul.mdk_personel.api.model.Treat;
import tr.brirovex.istanbul.mdk_personel.api.model.UpdateDetail;
import tr.brirovex.istanbul.mdk_personel.api.model.User;
import tr.brirovex.istanbul.mdk_personel.util.Base64;
import tr.brirovex.istanbul.mdk_personel.util.Logger;

public class DataBinder {

	/**
	 * Each row needs at least three entries, name, status and text, all kept as strings. An empty
	 * outer list yields an empty result list.
	 */
	public static List<HourItem> bindHourList(ArrayList<ArrayList<String>> hourlist) {
		List<HourItem> data = new ArrayList<HourItem>();
		HourItem item;
		for (List<String> list : hourlist) {
			item = new HourItem();
			item.setName(list.get(0));
			item.setStatus(list.get(1));
            item.setText(list.get(2));
			data.add(item);
		}
		return data;
	}

    /**
     * Reads five entries in order: message, button title, update link, action type and can-close
     * flag. None are parsed, so any text passes through; only a row shorter than five entries
     * throws.
     */
    public static UpdateDetail bindUpdateDetailObject(ArrayList<String> list) {
        UpdateDetail updateDetail=new UpdateDetail();
        updateDetail.setMessage(list.get(0));
        updateDetail.setButtonTitle(list.get(1));
        updateDetail.setUpdateLink(list.get(2));
		updateDetail.setActionType(list.get(3));
		updateDetail.setIsCanClose(list.get(4));
        return updateDetail;
    }
	
	
	/**
	 * The id at column 0 and the badge count at column 4 are parsed as integers. For example, the
	 * row "3","Home","img","seg","0" gives id 3 and badge count 0, while a blank badge cell throws
	 * NumberFormatException.
	 */
	public static List<MainMenu> bindMainMenuList(
			ArrayList<ArrayList<String>> menulist) {
		List<MainMenu> data = new ArrayList<MainMenu>();
		MainMenu item;
		for (List<String> list : menulist) {
			item = new MainMenu();
			item.setId(Integer.parseInt(list.get(0)));
			item.setName(list.get(1));
			item.setImage(list.get(2));
			item.setSegue(list.get(3));
			item.setBadgeCount(Integer.parseInt(list.get(4)));
			data.add(item);
		}
		return data;
	}
	
	/**
	 * Uses the same five-column layout as bindUserObject, applied to every row: id and user type
	 * are parsed as integers, and name, photo and profession stay strings.
	 */
	public static List<User> bindUserList(ArrayList<ArrayList<String>> userlist) {
		List<User> data = new ArrayList<User>();
		User item;
		for (List<String> list : userlist) {
			item = new User();
			item.setId(Integer.parseInt(list.get(0)));
			item.setName(list.get(1));
			item.setPhoto(list.get(2));
			item.setProfession(list.get(3));
			item.setUserType(Integer.parseInt(list.get(4)));
			data.add(item);
		}
		return data;
	}

	/**
	 * Unlike bindUserList, all seven columns, the id included, are stored as strings, so no cell
	 * can fail to parse; only rows shorter than seven entries throw.
	 */
	public static List<Personel> bindPersonelList(ArrayList<ArrayList<String>> userlist) {
		List<Personel> data = new ArrayList<Personel>();
		Personel item;
		for (List<String> list : userlist) {
			item = new Personel();
			item.setId(list.get(0));
			item.setName(list.get(1));
			item.setType(list.get(2));
			item.setGender(list.get(3));
            item.setProfession(list.get(4));
            item.setAddress(list.get(5));
            item.setEmergency(list.get(6));
			data.add(item);
		}
		return data;
	}
	
	/**
	 * Single-row counterpart of bindUserList, with the same column order and the same integer
	 * parsing of id and user type.
	 */
	public static User bindUserObject(ArrayList<String> list) {
		User item;
		item = new User();
		item.setId(Integer.parseInt(list.get(0)));
		item.setName(list.get(1));
		item.setPhoto(list.get(2));
        item.setProfession(list.get(3));
		item.setUserType(Integer.parseInt(list.get(4)));
		return item;
	}
	
	/**
	 * Expects six columns: id, name, mail, phone, then two cells passed through Base64.decode
	 * before being stored as the current services and current products.
	 */
	public static List<Customer> bindCustomerList(
			ArrayList<ArrayList<String>> customerlist) {
		List<Customer> data = new ArrayList<Customer>();
		Customer item;
		for (List<String> list : customerlist) {
			item = new Customer();
			item.setId(Integer.parseInt(list.get(0)));
			item.setName(list.get(1));
			item.setMail(list.get(2));
			item.setPhone(list.get(3));
			item.setCurrentServices(Base64.decode(list.get(4)));
			item.setCurrentProducts(Base64.decode(list.get(5)));
			data.add(item);
		}
		return data;
	}
	
 
	/**
	 * Expects fourteen columns per row. Gender, marital status and child count are normalised to
	 * integers with defaults, while birth date, education, profession and marriage date are copied
	 * as strings.
	 */
	public static List<CustomerProfile> bindCustomersProfileList(
			ArrayList<ArrayList<String>> customerlist) {
		List<CustomerProfile> data = new ArrayList<CustomerProfile>();
		CustomerProfile item;
		for (List<String> list : customerlist) {
			item = new CustomerProfile();
			item.setId(Integer.parseInt(list.get(0)));
			item.setName(list.get(1));
			item.setSurname(list.get(2));
			item.setMail(list.get(3));
			item.setPhone(list.get(4));
            item.setPhoto(list.get(5));
            item.setAddress(list.get(6));
			// TextUtils.isEmpty is true for null as well as "", so a missing gender cell becomes 0
			// without throwing.
			if (TextUtils.isEmpty(list.get(7))){
				item.setGender(0);
			}else {
				// Accepts both text labels and numeric codes. "Bay" gives 0 and "Bayan" gives 1,
				// "1" parses to 1, and any other text such as "x" is caught, its stack trace
				// printed, and stored as 0.
				if (list.get(7).equals("Bay")){
					item.setGender(0);
				}else if (list.get(7).equals("Bayan")){
					item.setGender(1);
				}else {
					try {
						item.setGender(Integer.parseInt(list.get(7)));
					}catch (Exception e){
						item.setGender(0);
						e.printStackTrace();
					}
				}
			}
			item.setDateofBirth(list.get(8));
			// Marital status follows the same scheme as gender: empty or "Bekar" gives 0, "Evli"
			// gives 1, and anything else is parsed, falling back to 0 on failure.
			if (TextUtils.isEmpty(list.get(9))){
				item.setMaritalStatus(0);
			}else {
				if (list.get(9).equals("Bekar")){
					item.setMaritalStatus(0);
				}else if (list.get(9).equals("Evli")){
					item.setMaritalStatus(1);
				}else {
					try {
						item.setMaritalStatus(Integer.parseInt(list.get(9)));
					}catch (Exception e){
						item.setMaritalStatus(0);
						e.printStackTrace();
					}
				}
			}
			// The child count has an empty check but no try/catch. Non-numeric text here throws
			// out of the method and loses the whole list, unlike the gender and marital status
			// cells.
			if (TextUtils.isEmpty(list.get(10))){
				item.setNofChild(0);
			}else {
				item.setNofChild(Integer.parseInt(list.get(10)));
			}
			item.setEducationalStatus(list.get(11));
			item.setProfession(list.get(12));
			item.setMariageDate(list.get(13));
			data.add(item);
		}
		return data;
	}
	
	
	/**
	 * The column order differs from bindCustomerList: here column 1 is mail and column 2 is name,
	 * so rows for the two methods are not interchangeable.
	 */
	public static Customer bindCustomerObject(ArrayList<String> list) {
		Customer item;
		item = new Customer();
		item.setId(Integer.parseInt(list.get(0)));
		item.setMail(list.get(1));
		item.setName(list.get(2));
		item.setPhone(list.get(3));
		item.setCurrentServices(Base64.decode(list.get(4)));
		item.setCurrentProducts(Base64.decode(list.get(5)));
		return item;
	}
	
	/**
	 * The price at column 3 is parsed as a double and the give-point value at column 4 as an
	 * integer; rows need five entries.
	 */
	public static List<CurrentService> bindCurrentServiceList(
			ArrayList<ArrayList<String>> list) {
		List<CurrentService> data = new ArrayList<CurrentService>();
		CurrentService item;
		for (List<String> slist : list) {
			item = new CurrentService();
			// Both cells are read before any parsing, so a row with fewer than two entries throws
			// here rather than at the setters below.
			Logger.L("Input "+slist.get(0));
			Logger.L("Input "+slist.get(1));
			item.setId(Integer.parseInt(slist.get(0)));
			item.setName(slist.get(1));
			item.setPersonalName(slist.get(2));
			item.setPrice(Double.parseDouble(slist.get(3)));
			item.setGivePoint(Integer.parseInt(slist.get(4)));
			data.add(item);
		}
		return data;
	}
	
	/**
	 * Expects eight columns per row; type, popup, give point and add reminder are parsed directly
	 * as integers.
	 */
	public static List<Service> bindServiceList(
			ArrayList<ArrayList<String>> list) {
		List<Service> data = new ArrayList<Service>();
		Service item;
        String[] priceSplit;
		for (List<String> slist : list) {
			item = new Service();
			item.setId(Integer.parseInt(slist.get(0)));
			item.setName(slist.get(1));
			item.setType(Integer.parseInt(slist.get(2)));
            // the price field may hold several values separated by '-'; the last one is used
            priceSplit=slist.get(3).split("-");
            // For "40-50" the split yields "40" and "50", and 50.0 is stored. A cell with no '-'
            // splits into one element and is parsed whole, and an empty cell throws
            // NumberFormatException.
            item.setPrice(Double.parseDouble(priceSplit[priceSplit.length-1]));
            item.setImage(slist.get(4));
            item.setPopup(Integer.parseInt(slist.get(5)));
            item.setGivePoint(Integer.parseInt(slist.get(6)));
			item.setAddReminder(Integer.parseInt(slist.get(7)));
			data.add(item);
		}
		return data;
	}
	
	/**
	 * Columns are read out of order: id from 0, barcode from 1, name from 2, amount from 4 (kept
	 * as a string) and price from 5 (parsed as a double). Column 3 is never read, but each row
	 * still needs six entries.
	 */
	public static List<Stok> bindStokList(ArrayList<ArrayList<String>> list) {
		List<Stok> data = new ArrayList<Stok>();
		Stok item;
		for (List<String> slist : list) {
			item = new Stok();
			item.setmId(Integer.parseInt(slist.get(0)));
			item.setmName(slist.get(2));
			item.setmPrice(Double.parseDouble(slist.get(5)));
			item.setmAmount(slist.get(4));
			item.setmBarcode(slist.get(1));
			data.add(item);
		}
		return data;
	}
	
	/**
	 * Expects thirteen columns. Id, customer id, personal id and status are integers; the service
	 * ids and names at columns 6 and 7 are stored as raw strings without being split.
	 */
	public static List<Reservation> bindReservationList(
			ArrayList<ArrayList<String>> list) {
		List<Reservation> data = new ArrayList<Reservation>();
		Reservation item;
		for (List<String> slist : list) {
			item = new Reservation();
			item.setId(Integer.parseInt(slist.get(0)));
			item.setCustomerId(Integer.parseInt(slist.get(1)));
			item.setCustomerName(slist.get(2));
			item.setCustomerPhone(slist.get(3));
			item.setPersonalId(Integer.parseInt(slist.get(4)));
			item.setPersonalName(slist.get(5));
			item.setServiceIds(slist.get(6));
			item.setServiceNames(slist.get(7));
			item.setCustomerNote(slist.get(8));
			item.setTime(slist.get(9));
			item.setDate(slist.get(10));
			item.setStatus(Integer.parseInt(slist.get(11)));
            item.setDeviceType(slist.get(12));
			data.add(item);
		}
		return data;
	}

	public static List<Sale> bindSaleList(ArrayList<ArrayList<String>> list) {
		List<Sale> data = new ArrayList<Sale>();
		Sale item;
		for (List<String> slist : list) {
			item = new Sale();
			item.setDate(slist.get(0));
            // The size check lets a row carry only a date, in which case strRecords is not set. A
            // completely empty row still throws at get(0) above.
            if (slist.size()>1){
                item.setStrRecords(slist.get(1));
            }
			data.add(item);
		}
		return data;
	}
	
	/**
	 * All four columns, balance and date included, are stored as strings, so no parse failure can
	 * occur here.
	 */
	public static List<Payee> bindPayeeList(ArrayList<ArrayList<String>> list) {
		List<Payee> data = new ArrayList<Payee>();
		Payee item;
		for (List<String> slist : list) {
			item = new Payee();
			item.setmId(slist.get(0));
			item.setmName(slist.get(1));
			item.setmBalance(slist.get(2));
			item.setmDate(slist.get(3));
			data.add(item);
		}
		return data;
	}
	
	
	/**
	 * Five string columns; amount and due are not parsed, so reading them as numbers is left to
	 * whoever reads the PaymentItem.
	 */
	public static List<PaymentItem> bindPaymentList(ArrayList<ArrayList<String>> list) {
		List<PaymentItem> data = new ArrayList<PaymentItem>();
		PaymentItem item;
		for (List<String> slist : list) {
			item = new PaymentItem();
			item.setId(slist.get(0));
			item.setDesc(slist.get(1));
			item.setAmount(slist.get(2));
			item.setDue(slist.get(3));
			item.setDate(slist.get(4));
			data.add(item);
		}
		return data;
	}
	
	
	/**
	 * This layout has no id column: name leads at column 0, the price at 3 is parsed as a double
	 * and the type at 4 as an integer.
	 */
	public static List<Record> bindRecordList(ArrayList<ArrayList<String>> list) {
		List<Record> data = new ArrayList<Record>();
		Record item;
		for (List<String> slist : list) {
			item = new Record();
			item.setName(slist.get(0));
			item.setImage(slist.get(1));
			item.setPersonalName(slist.get(2));
			item.setPrice(Double.parseDouble(slist.get(3)));
			item.setType(Integer.parseInt(slist.get(4)));
			data.add(item);
		}
		return data;
	}
	
	/**
	 * Three string columns: id, formula text and date.
	 */
	public static List<Formula> bindFormulaList(
			ArrayList<ArrayList<String>> list) {
		List<Formula> data = new ArrayList<Formula>();
		Formula item;
		for (List<String> slist : list) {
			item = new Formula();
			item.setmId(slist.get(0));
			item.setFormula(slist.get(1));
			item.setDate(slist.get(2));
			data.add(item);
		}
		return data;
	}
	
	/**
	 * Six columns: the id is parsed as an integer and the price as a double, and title, image,
	 * customer name and date stay strings.
	 */
	public static List<Treat> bindTreatList(ArrayList<ArrayList<String>> list) {
		List<Treat> data = new ArrayList<Treat>();
		Treat item;
		for (List<String> slist : list) {
			item = new Treat();
			item.setId(Integer.parseInt(slist.get(0)));
			item.setTitle(slist.get(1));
			item.setImage(slist.get(2));
			item.setPrice(Double.parseDouble(slist.get(3)));
			item.setCustomerName(slist.get(4));
			item.setDate(slist.get(5));
			data.add(item);
		}
		return data;
	}
	
	/**
	 * Expects eight columns. Stock, critical amount and sell price all go through
	 * Integer.parseInt, so a sell price written with a decimal point, such as "12.50", throws
	 * NumberFormatException.
	 */
	public static Product bindProductObject(ArrayList<String> list) {
		Product item;
		item = new Product();
		item.setId(Integer.parseInt(list.get(0)));
		item.setBarcode(list.get(1));
		item.setTitle(list.get(2));
		item.setDetails(list.get(3));
		item.setPhoto(list.get(4));
		item.setStockAmount(Integer.parseInt(list.get(5)));
		item.setCriticalAmount(Integer.parseInt(list.get(6)));
		item.setSellPrice(Integer.parseInt(list.get(7)));
		return item;
	}



	/**
	 * Three columns: id and type as integers and rate as a double. For example, "2","1","0.05"
	 * gives a rate of 0.05.
	 */
	public static List<PointRate> bindRateList(ArrayList<ArrayList<String>> list) {
		List<PointRate> data = new ArrayList<PointRate>();
		PointRate item;
		for (List<String> slist : list) {
			item = new PointRate();
			item.setId(Integer.parseInt(slist.get(0)));
			item.setType(Integer.parseInt(slist.get(1)));
			item.setRate(Double.parseDouble(slist.get(2)));
			data.add(item);
		}
		return data;
	}
	
	/**
	 * Expects twelve columns. Total and cashier id are integers; cash, credit, debt, discount,
	 * earn and earning are doubles; bank, date and customer stay strings.
	 */
	public static List<SalesReport> bindSalesReportList(ArrayList<ArrayList<String>> list) {
		List<SalesReport> data = new ArrayList<SalesReport>();
		SalesReport item;
		for (List<String> slist : list) {
			item = new SalesReport();
			item.setId(Integer.parseInt(slist.get(0)));
			item.setTotal(Integer.parseInt(slist.get(1)));
			item.setCash(Double.parseDouble(slist.get(2)));
			item.setCredit(Double.parseDouble(slist.get(3)));
			item.setDebt(Double.parseDouble(slist.get(4)));
			item.setDiscount(Double.parseDouble(slist.get(5)));
            item.setEarn(Double.parseDouble(slist.get(6)));
			item.setBank(slist.get(7));
			item.setCashierId(Integer.parseInt(slist.get(8)));
			item.setDate(slist.get(9));
            item.setStrCustomer(slist.get(10));
            item.setEarning(Double.parseDouble(slist.get(11)));
			data.add(item);
		}
		return data;
	}
	
	/**
	 * Shares the first three columns with bindBankList and adds a fourth, parsed as a double
	 * total.
	 */
	public static List<Bank> bindBankTotalList(ArrayList<ArrayList<String>> list) {
		List<Bank> data = new ArrayList<Bank>();
		Bank item;
		for (List<String> slist : list) {
			item = new Bank();
			item.setId(Integer.parseInt(slist.get(0)));
			item.setName(slist.get(1));
			item.setImage(slist.get(2));
			item.setTotal(Double.parseDouble(slist.get(3)));
			data.add(item);
		}
		return data;
	}
	
	/**
	 * Reads only id, name and image, so any extra columns, such as a total, are ignored.
	 */
	public static List<Bank> bindBankList(ArrayList<ArrayList<String>> list) {
		List<Bank> data = new ArrayList<Bank>();
		Bank item;
		for (List<String> slist : list) {
			item = new Bank();
			item.setId(Integer.parseInt(slist.get(0)));
			item.setName(slist.get(1));
			item.setImage(slist.get(2));
			data.add(item);
		}
		return data;
	}

	/**
	 * Three columns: customer id as an integer, total debt as a double, and customer text.
	 */
	public static List<CustomerDebt> bindCustomerDebtList(ArrayList<ArrayList<String>> list) {
		List<CustomerDebt> data = new ArrayList<CustomerDebt>();
		CustomerDebt item;
		for (List<String> slist : list) {
			item = new CustomerDebt();
			item.setCustomerId(Integer.parseInt(slist.get(0)));
			item.setTotalDebt(Double.parseDouble(slist.get(1)));
			item.setStrCustomer(slist.get(2));
			data.add(item);
		}
		return data;
	}

	/**
	 * Three columns: id as an integer, date as a string and amount as a double.
	 */
	public static List<SelectedCustomerDebt> bindSelectedCustomerDebtList(ArrayList<ArrayList<String>> list) {
		List<SelectedCustomerDebt> data = new ArrayList<SelectedCustomerDebt>();
		SelectedCustomerDebt item;
		for (List<String> slist : list) {
			item = new SelectedCustomerDebt();
			item.setId(Integer.parseInt(slist.get(0)));
			item.setDate(slist.get(1));
			item.setAmount(Double.parseDouble(slist.get(2)));
			data.add(item);
		}
		return data;
	}

	/**
	 * Four columns: id, date, the personel string and a double amount. Compared with
	 * bindSelectedCustomerDebtList, the amount sits one column later.
	 */
	public static List<SelectedCustomerPayment> bindSelectedCustomerPaymentList(ArrayList<ArrayList<String>> list) {
		List<SelectedCustomerPayment> data = new ArrayList<SelectedCustomerPayment>();
		SelectedCustomerPayment item;
		for (List<String> slist : list) {
			item = new SelectedCustomerPayment();
			item.setId(Integer.parseInt(slist.get(0)));
			item.setDate(slist.get(1));
			item.setPersonel(slist.get(2));
			item.setAmount(Double.parseDouble(slist.get(3)));
			data.add(item);
		}
		return data;
	}


	/**
	 * Two columns: an integer id and the status text.
	 */
	public static List<Education> bindEducationStatusList(ArrayList<ArrayList<String>> list) {
		List<Education> data = new ArrayList<Education>();
		Education item;
		for (List<String> slist : list) {
			item = new Education();
			item.setId(Integer.parseInt(slist.get(0)));
			item.setStatus(slist.get(1));

			data.add(item);
		}
		return data;
	}

	public static List<Profession> bindProfessionList(ArrayList<ArrayList<String>> list) {
		List<Profession> data = new ArrayList<Profession>();
		Profession item;
		for (List<String> slist : list) {
			item = new Profession();
			item.setId(Integer.parseInt(slist.get(0)));
			item.setProfession(slist.get(1));

			data.add(item);
		}
		return data;
	}

	/**
	 * Expects six columns; only id and amount are parsed, while type and payment type stay
	 * strings.
	 */
	public static List<Expense> bindExpenseList(ArrayList<ArrayList<String>> list) {
		List<Expense> data = new ArrayList<Expense>();
		Expense item;
		for (List<String> slist : list) {
			item = new Expense();
			item.setId(Integer.parseInt(slist.get(0)));
			item.setDescription(slist.get(1));
			item.setAmount(Double.parseDouble(slist.get(2)));
			item.setType(slist.get(3));
			item.setPaymentType(slist.get(4));
			item.setDate(slist.get(5));

			data.add(item);
		}
		return data;
	}


	/**
	 * Four string columns; the total is not parsed.
	 */
	public static List<SalaryDetail> bindSalaryDetailList(ArrayList<ArrayList<String>> list) {
		List<SalaryDetail> data = new ArrayList<SalaryDetail>();
		SalaryDetail item;
		for (List<String> slist : list) {
			item = new SalaryDetail();
			item.setId(slist.get(0));
			item.setDate(slist.get(1));
			item.setDesc(slist.get(2));
			item.setTotal(slist.get(3));

			data.add(item);
		}
		return data;
	}

	/**
	 * Two columns: an integer id and a name.
	 */
	public static List<ExpenseType> bindExpenseTypeList(ArrayList<ArrayList<String>> list) {
		List<ExpenseType> data = new ArrayList<ExpenseType>();
		ExpenseType item;
		for (List<String> slist : list) {
			item = new ExpenseType();
			item.setId(Integer.parseInt(slist.get(0)));
			item.setName(slist.get(1));

			data.add(item);
		}
		return data;
	}



	/**
	 * Expects seven columns: id and type as integers, amount at column 5 as a double, and person,
	 * exp, bank name and date as strings.
	 */
	public static List<Transfer> bindTransferList(ArrayList<ArrayList<String>> list) {
		List<Transfer> data = new ArrayList<Transfer>();
		Transfer item;
		for (List<String> slist : list) {
			item = new Transfer();

			item.setId(Integer.parseInt(slist.get(0)));
			item.setType(Integer.parseInt(slist.get(1)));

			item.setPersonName(slist.get(2));
			item.setExp(slist.get(3));

			item.setBankName(slist.get(4));
			item.setAmount(Double.parseDouble(slist.get(5)));

			item.setDate(slist.get(6));
			data.add(item);
		}
		return data;
	}


	/**
	 * The row must hold at least nine entries, because column 8 is read. Each empty or null cell
	 * becomes 0.0, and any other non-numeric cell throws. For example, a row starting "100",""
	 * gives total cash 100.0 and total credit 0.0.
	 */
	public static CaseDetail bindCaseDetailObject(ArrayList<String> list) {
		CaseDetail item;
		item = new CaseDetail();

        if (TextUtils.isEmpty(list.get(0))){
            item.setTotalCash(0.0);
        }else {
            item.setTotalCash(Double.parseDouble(list.get(0)));
        }
        if (TextUtils.isEmpty(list.get(1))){
            item.setTotalCredit(0.0);
        }else {
            item.setTotalCredit(Double.parseDouble(list.get(1)));
        }

        if (TextUtils.isEmpty(list.get(2))){
            item.setTotalVeresiye(0.0);
        }else {
            item.setTotalVeresiye(Double.parseDouble(list.get(2)));
        }

        if (TextUtils.isEmpty(list.get(3))){
            item.setTotalVeresiyeOdeme(0.0);
        }else {
            item.setTotalVeresiyeOdeme(Double.parseDouble(list.get(3)));
        }

        // TotalVeresiyeOdemeCredit comes from the last column, 8, while the expense, puan, salary
        // and gun sonu totals follow at columns 4 through 7.
        if (TextUtils.isEmpty(list.get(8))){
            item.setTotalVeresiyeOdemeCredit(0.0);
        }else {
            item.setTotalVeresiyeOdemeCredit(Double.parseDouble(list.get(8)));
        }

        if (TextUtils.isEmpty(list.get(4))){
            item.setTotalExpense(0.0);
        }else {
            item.setTotalExpense(Double.parseDouble(list.get(4)));
        }

        if (TextUtils.isEmpty(list.get(5))){
            item.setTotalPuan(0.0);
        }else {
            item.setTotalPuan(Double.parseDouble(list.get(5)));
        }

        if (TextUtils.isEmpty(list.get(6))){
            item.setTotalPaySalary(0.0);
        }else {
            item.setTotalPaySalary(Double.parseDouble(list.get(6)));
        }


        if (TextUtils.isEmpty(list.get(7))){
            item.setTotalGunSonu(0.0);
        }else {
            item.setTotalGunSonu(Double.parseDouble(list.get(7)));
        }

		return item;
	}
	
	/**
	 * Applies the same empty-to-zero rule as bindCaseDetailObject, but only to the first three
	 * columns, so a three-entry row is enough.
	 */
	public static BalanceDetail bindBalanceDetailObject(ArrayList<String> list) {
		BalanceDetail item;
		item = new BalanceDetail();

        if (TextUtils.isEmpty(list.get(0))){
            item.setTotalCash(0.0);
        }else {
            item.setTotalCash(Double.parseDouble(list.get(0)));
        }
        if (TextUtils.isEmpty(list.get(1))){
            item.setTotalCredit(0.0);
        }else {
            item.setTotalCredit(Double.parseDouble(list.get(1)));
        }

        if (TextUtils.isEmpty(list.get(2))){
            item.setTotalVeresiye(0.0);
        }else {
            item.setTotalVeresiye(Double.parseDouble(list.get(2)));
        }

		return item;
	}
	
	
}
