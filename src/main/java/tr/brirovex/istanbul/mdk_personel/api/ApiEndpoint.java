/*
 * Declares, for Retrofit, each HTTP request the app sends to a set of PHP scripts, and the
 * response class each reply is converted into. Retrofit builds the implementation at runtime, and
 * each method only returns an unsent Call. Nothing reaches the network until the caller runs
 * execute or enqueue on that Call. Most methods are form posts whose values travel under generic
 * keys param1, param2 and so on, so argument position alone decides which key a value gets.
 * Several scripts share one response class, so changing such a class changes how every script that
 * uses it is parsed.
 */
package tr.brirovex.istanbul.mdk_personel.api;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

import tr.brirovex.istanbul.mdk_personel.api.response.AddBankExpenseResponse;
import tr.brirovex.istanbul.mdk_personel.api.response.AddBankTransferResponse;
import tr.brirovex.istanbul.mdk_personel.api.response.AddCaseCycleResponse;
import tr.brirovex.istanbul.mdk_personel.api.response.AddDebtPaymentResponse;
import tr.brirovex.istanbul.mdk_personel.api.response.AddExpenseResponse;
import tr.brirovex.istanbul.mdk_personel.api.response.AddFormulaResponse;
import tr.brirovex.istanbul.mdk_personel.api.response.AddPersonelResponse;
import tr.brirovex.istanbul.mdk_personel.api.response.AddReservationResponse;
import tr.brirovex.istanbul.mdk_personel.api.response.AddSalaryResponse;
import tr.brirovex.istanbul.mdk_personel.api.response.AddSalesResponse;
import tr.brirovex.istanbul.mdk_personel.api.response.AddStokResponce;
import tr.brirovex.istanbul.mdk_personel.api.response.CancelAdditionResponse;
import tr.brirovex.istanbul.mdk_personel.api.response.ChangePersonalPasswordResponse;
import tr.brirovex.istanbul.mdk_personel.api.response.CheckPassResponse;
import tr.brirovex.istanbul.mdk_personel.api.response.GetAllCustomersProfileResponse;
import tr.brirovex.istanbul.mdk_personel.api.response.GetAllCustomersResponse;
import tr.brirovex.istanbul.mdk_personel.api.response.GetBalanceResponse;
import tr.brirovex.istanbul.mdk_personel.api.response.GetBankListResponse;
import tr.brirovex.istanbul.mdk_personel.api.response.GetBankTransferListResponse;
import tr.brirovex.istanbul.mdk_personel.api.response.GetCaseDetailsResponse;
import tr.brirovex.istanbul.mdk_personel.api.response.GetCurrentServicesResponse;
import tr.brirovex.istanbul.mdk_personel.api.response.GetCustomerDebtsResponse;
import tr.brirovex.istanbul.mdk_personel.api.response.GetCustomerPointResponse;
import tr.brirovex.istanbul.mdk_personel.api.response.GetDebtDetailResponse;
import tr.brirovex.istanbul.mdk_personel.api.response.GetEducationalStatusListResponse;
import tr.brirovex.istanbul.mdk_personel.api.response.GetExpenseTypeListResponse;
import tr.brirovex.istanbul.mdk_personel.api.response.GetExpensesResponse;
import tr.brirovex.istanbul.mdk_personel.api.response.GetFormulasResponse;
import tr.brirovex.istanbul.mdk_personel.api.response.GetManagementMenuList;
import tr.brirovex.istanbul.mdk_personel.api.response.GetMonthlyReservationListResponse;
import tr.brirovex.istanbul.mdk_personel.api.response.GetOnlineCustomersResponse;
import tr.brirovex.istanbul.mdk_personel.api.response.GetPayeePaymentsResponse;
import tr.brirovex.istanbul.mdk_personel.api.response.GetPaymentsResponse;
import tr.brirovex.istanbul.mdk_personel.api.response.GetPersonelListResponse;
import tr.brirovex.istanbul.mdk_personel.api.response.GetPersonelReportsResponse;
import tr.brirovex.istanbul.mdk_personel.api.response.GetPointRatesResponse;
import tr.brirovex.istanbul.mdk_personel.api.response.GetProfessionResponse;
import tr.brirovex.istanbul.mdk_personel.api.response.GetReportsMenuListResponse;
import tr.brirovex.istanbul.mdk_personel.api.response.GetReservationCountResponse;
import tr.brirovex.istanbul.mdk_personel.api.response.GetReservationListResponse;
import tr.brirovex.istanbul.mdk_personel.api.response.GetRevenueOutcomeReportsResponse;
import tr.brirovex.istanbul.mdk_personel.api.response.GetRevenueReportsResponse;
import tr.brirovex.istanbul.mdk_personel.api.response.GetSalaryDetailResponse;
import tr.brirovex.istanbul.mdk_personel.api.response.GetSalesReportsResponse;
import tr.brirovex.istanbul.mdk_personel.api.response.GetSelectedCustomerDebtsResponse;
import tr.brirovex.istanbul.mdk_personel.api.response.GetServiceHourResponse;
import tr.brirovex.istanbul.mdk_personel.api.response.GetServiceListResponse;
import tr.brirovex.istanbul.mdk_personel.api.response.GetStokListResponse;
import tr.brirovex.istanbul.mdk_personel.api.response.GetTransactionHistoryAndFormulasResponse;
import tr.brirovex.istanbul.mdk_personel.api.response.GetTransactionHistoryResponse;
import tr.brirovex.istanbul.mdk_personel.api.response.GetTreatListResponse;
import tr.brirovex.istanbul.mdk_personel.api.response.GetUserListResponse;
import tr.brirovex.istanbul.mdk_personel.api.response.InitScrResponse;
import tr.brirovex.istanbul.mdk_personel.api.response.LoginResponse;
import tr.brirovex.istanbul.mdk_personel.api.response.OpenAdditionResponse;
import tr.brirovex.istanbul.mdk_personel.api.response.SearchProductResponse;
import tr.brirovex.istanbul.mdk_personel.api.response.StartResponse;
import tr.brirovex.istanbul.mdk_personel.api.response.UpdateCustomerProductsResponse;
import tr.brirovex.istanbul.mdk_personel.api.response.UpdateCustomerResponse;
import tr.brirovex.istanbul.mdk_personel.api.response.UpdateCustomerServicesResponse;
import tr.brirovex.istanbul.mdk_personel.api.response.UpdateDeviceIdResponse;
import tr.brirovex.istanbul.mdk_personel.api.response.UpdateReservationStatusResponse;
import tr.brirovex.istanbul.mdk_personel.api.response.UpdateTreatStatusResponse;

public interface ApiEndpoint {

    /**
     * One-field form post. The returned Call can be executed only once, so a retry needs
     * call.clone() rather than running the same object again.
     */
    @FormUrlEncoded
    @POST("start.php")
    Call<StartResponse> createStartRequest(@Field("param1") String param1);

    /**
     * Three positional fields, param1 to param3. Swapping two arguments at a call site still
     * compiles but sends each value under the other's key.
     */
    @FormUrlEncoded
    @POST("login.php")
    Call<LoginResponse> createLoginRequest(@Field("param1") String param1, @Field("param2") String param2, @Field("param3") String param3);


    @FormUrlEncoded
    @POST("open_addition.php")
    Call<OpenAdditionResponse> createOpenAdditionRequest(@Field("param1") String param1);

    @FormUrlEncoded
    @POST("cancel_addition.php")
    Call<CancelAdditionResponse> createCancelAdditionRequest(@Field("param1") String param1);

    /**
     * Nine positional fields. Breaking the declaration across two lines has no effect: the body
     * still carries param1 through param9 in declaration order.
     */
    @FormUrlEncoded
    @POST("send_reservation_request.php")
    Call<AddReservationResponse> createAddReservationRequest(@Field("param1") String param1, @Field("param2") String param2, @Field("param3") String param3, @Field("param4") String param4
            , @Field("param5") String param5, @Field("param6") String param6, @Field("param7") String param7, @Field("param8") String param8, @Field("param9") String param9);

    /**
     * Two fields, param1 and param2, read into UpdateReservationStatusResponse; it has the same
     * request shape as update_treat_status.php further down.
     */
    @FormUrlEncoded
    @POST("update_reservation_status.php")
    Call<UpdateReservationStatusResponse> createUpdateReservationStatusRequest(@Field("param1") String param1, @Field("param2") String param2);



    /**
     * Two-field post. The count, point, expense and report requests below use the same
     * param1/param2 pair, but each one goes to its own script and reply class.
     */
    @FormUrlEncoded
    @POST("get_reservation_list.php")
    Call<GetReservationListResponse> createGetReservationListRequest(@Field("param1") String param1, @Field("param2") String param2);

    @FormUrlEncoded
    @POST("get_treat_list.php")
    Call<GetTreatListResponse> createGetTreatListRequest(@Field("param1") String param1);

    @FormUrlEncoded
    @POST("get_case_details.php")
    Call<GetCaseDetailsResponse> createGetCaseDetailsRequest(@Field("param1") String param1);

    @FormUrlEncoded
    @POST("get_transaction_history.php")
    Call<GetTransactionHistoryResponse> createGetTransactionHostoryRequest(@Field("param1") String param1);

    @FormUrlEncoded
    @POST("get_transaction_history_and_formulas.php")
    Call<GetTransactionHistoryAndFormulasResponse> createGetTransactionHostoryAndFormulasRequest(@Field("param1") String param1);

    @FormUrlEncoded
    @POST("get_formulas.php")
    Call<GetFormulasResponse> createGetFormulasRequest(@Field("param1") String param1);

    @FormUrlEncoded
    @POST("add_formula.php")
    Call<AddFormulaResponse> createAddFormulaRequest(@Field("param1") String param1, @Field("param2") String param2);

    /**
     * delete_formula.php reuses CancelAdditionResponse, as does reset_customer_password.php.
     * Changing that class changes how cancel, delete and reset replies are parsed.
     */
    @FormUrlEncoded
    @POST("delete_formula.php")
    Call<CancelAdditionResponse> createDeleteFormulasRequest(@Field("param1") String param1);

    /**
     * GET with no parameters, so only the path is sent and the request carries no caller input.
     * Its reply is read into GetUserListResponse, while get_all_personel_yonetimi.php further down
     * is read into GetPersonelListResponse, so the two personel lists are parsed by different
     * classes.
     */
    @GET("get_personel_list.php")
    Call<GetUserListResponse> createGetPersonelListRequest();

    @GET("get_point_rates.php")
    Call<GetPointRatesResponse> createGetPointRatesRequest();

    @FormUrlEncoded
    @POST("get_customer_point.php")
    Call<GetCustomerPointResponse> createGetCustomerPointRequest(@Field("param1") String param1, @Field("param2") String param2);


    /**
     * Two fields, read into GetReservationCountResponse; nothing here caches or merges results, so
     * each call is a fresh request.
     */
    @FormUrlEncoded
    @POST("get_new_reservation_count.php")
    Call<GetReservationCountResponse> createGetReservationCountRequest(@Field("param1") String param1, @Field("param2") String param2);


    /**
     * The keys jump from param3 to param5, so this request sends seven values and no param4 key.
     * add_personal.php below sends param1 to param7 instead, so key names drift from argument
     * positions starting at the fourth argument. For example, the fourth Java argument here goes
     * out as param5.
     */
    @FormUrlEncoded
    @POST("update_personal_profile.php")
    Call<AddPersonelResponse> createUpdatePersonelRequest(@Field("param1") String param1, @Field("param2") String param2, @Field("param3") String param3, @Field("param5") String param5, @Field("param6") String param6, @Field("param7") String param7, @Field("param8") String param8);

    /**
     * GET with no parameters, read into GetCustomerDebtsResponse. get_all_customer_points.php uses
     * the same class, so both replies must fit one shape.
     */
    @GET("get_customer_debts.php")
    Call<GetCustomerDebtsResponse> createGetCustomerDebtsRequest();

    /**
     * Debt detail and the sales detail request below share GetDebtDetailResponse. A field added to
     * that class for one script must also tolerate its absence in the other script's reply.
     */
    @FormUrlEncoded
    @POST("get_debt_detail.php")
    Call<GetDebtDetailResponse> createGetDebtDetailRequest(@Field("param1") String param1);

    @FormUrlEncoded
    @POST("get_sales_detail.php")
    Call<GetDebtDetailResponse> createGetSalesDetailRequest(@Field("param1") String param1);

    /**
     * GetPersonelReportsResponse reads this reply as well as those of get_point_reports.php and
     * get_personel_reports.php. Changes to that class therefore affect three scripts.
     */
    @FormUrlEncoded
    @POST("get_customer_point_detail.php")
    Call<GetPersonelReportsResponse> createGetCustomerPointDetailRequest(@Field("param1") String param1);


    /**
     * The reply type named for payee payments belongs to get_all_payments_detail.php.
     * get_all_payees.php, just below, is read into GetPaymentsResponse.
     */
    @FormUrlEncoded
    @POST("get_all_payments_detail.php")
    Call<GetPayeePaymentsResponse> createGetPayeePaymentRequest(@Field("param1") String param1);

    @POST("get_all_payees.php")
    Call<GetPaymentsResponse> createGetPaymentsRequest();

    /**
     * Six positional fields, param1 to param6, read into AddDebtPaymentResponse.
     */
    @FormUrlEncoded
    @POST("add_debt_payment.php")
    Call<AddDebtPaymentResponse> createAddDebtPaymentRequest(@Field("param1") String param1, @Field("param2") String param2, @Field("param3") String param3, @Field("param4") String param4, @Field("param5") String param5, @Field("param6") String param6);


    /**
     * Seven keys, param1 to param7. AddPersonelResponse also parses the update and delete personel
     * replies, so all three share one result shape.
     */
    @FormUrlEncoded
    @POST("add_personal.php")
    Call<AddPersonelResponse> createAddPersonelRequest(@Field("param1") String param1, @Field("param2") String param2, @Field("param3") String param3, @Field("param4") String param4, @Field("param5") String param5, @Field("param6") String param6, @Field("param7") String param7);

    @GET("get_profession_list.php")
    Call<GetProfessionResponse> createGetProfessionListRequest();

    @GET("get_educational_status_list.php")
    Call<GetEducationalStatusListResponse> createGetEducationalStatusListRequest();

    /**
     * One field, read into GetSelectedCustomerDebtsResponse, which is separate from the class used
     * by get_customer_debts.php.
     */
    @FormUrlEncoded
    @POST("get_selected_customer_debts.php")
    Call<GetSelectedCustomerDebtsResponse> createGetSelectedCustomerDebtsRequest(@Field("param1") String param1);

    /**
     * add_payment_request.php and add_payee_request.php both reuse AddFormulaResponse, the class
     * for add_formula.php, so three different scripts' replies are parsed by one class.
     */
    @FormUrlEncoded
    @POST("add_payment_request.php")
    Call<AddFormulaResponse> createAddPaymentRequest(@Field("param1") String param1, @Field("param2") String param2, @Field("param3") String param3, @Field("param4") String param4, @Field("param5") String param5, @Field("param6") String param6);

    @FormUrlEncoded
    @POST("add_payee_request.php")
    Call<AddFormulaResponse> createAddPayeeRequest(@Field("param1") String param1, @Field("param2") String param2, @Field("param3") String param3, @Field("param4") String param4);

    @GET("get_all_customer_points.php")
    Call<GetCustomerDebtsResponse> createGetCustomerPointsRequest();


    /**
     * One field, with the reply again read into AddPersonelResponse.
     */
    @FormUrlEncoded
    @POST("delete_personal.php")
    Call<AddPersonelResponse> createDeletePersonelRequest(@Field("param1") String param1);

    /**
     * Replies from add_point_record.php are read into AddBankExpenseResponse, the same class used
     * by add_bank_expense.php. Both requests send five fields.
     */
    @FormUrlEncoded
    @POST("add_point_record.php")
    Call<AddBankExpenseResponse> createAddPointRequest(@Field("param1") String param1, @Field("param2") String param2, @Field("param3") String param3,@Field("param4") String param4,@Field("param5") String param5);

    @FormUrlEncoded
    @POST("get_personel_salary_details.php")
    Call<GetSalaryDetailResponse> createGetSalaryDetailListRequest(@Field("param1") String param1, @Field("param2") String param2, @Field("param3") String param3);

    /**
     * Here the Java parameter names describe the fields, but the keys stay positional: personelId,
     * salaryType, price, title, date, bankId and expenseTypeId go out as param1 to param7 in that
     * order. For example, a price of "1500.50" travels as param3=1500.50. Reordering these
     * parameters reorders the keys.
     */
    @FormUrlEncoded
    @POST("add_salary.php")
    Call<AddSalaryResponse> createAddSalaryRequest(@Field("param1") String personelId, @Field("param2") String salaryType, @Field("param3") String price, @Field("param4") String title, @Field("param5") String date, @Field("param6") String bankId, @Field("param7") String expenseTypeId);

    @FormUrlEncoded
    @POST("get_point_reports.php")
    Call<GetPersonelReportsResponse> createGetPointsReportRequest(@Field("param1") String param1, @Field("param2") String param2);

    @FormUrlEncoded
    @POST("get_personel_reports.php")
    Call<GetPersonelReportsResponse> createGetPersonelReportRequest(@Field("param1") String param1, @Field("param2") String param2, @Field("param3") String param3);

    /**
     * One field. The current-services request below also takes one field but has its own reply
     * class.
     */
    @FormUrlEncoded
    @POST("get_service_list.php")
    Call<GetServiceListResponse> createGetServiceListRequest(@Field("param1") String param1);

    @FormUrlEncoded
    @POST("get_current_services_list.php")
    Call<GetCurrentServicesResponse> createGetCurrentServicesRequest(@Field("param1") String param1);

    /**
     * Thirteen keys, param1 to param13. new_account.php below sends only param1 to param12 and
     * shares UpdateCustomerResponse. An argument list built for an update therefore cannot be
     * passed unchanged to account creation.
     */
    @FormUrlEncoded
    @POST("update_customer.php")
    Call<UpdateCustomerResponse> createUpdateCustomerRequest(@Field("param1") String param1, @Field("param2") String param2, @Field("param3") String param3, @Field("param4") String param4, @Field("param5") String param5, @Field("param6") String param6, @Field("param7") String param7, @Field("param8") String param8, @Field("param9") String param9, @Field("param10") String param10, @Field("param11") String param11, @Field("param12") String param12, @Field("param13") String param13);

    @FormUrlEncoded
    @POST("new_account.php")
    Call<UpdateCustomerResponse> createAddCustomerRequest(@Field("param1") String param1, @Field("param2") String param2, @Field("param3") String param3, @Field("param4") String param4, @Field("param5") String param5, @Field("param6") String param6, @Field("param7") String param7, @Field("param8") String param8, @Field("param9") String param9, @Field("param10") String param10, @Field("param11") String param11, @Field("param12") String param12);

    /**
     * Two fields, read into UpdateCustomerServicesResponse. update_customer_products.php near the
     * end has the same two-key shape with its own class.
     */
    @FormUrlEncoded
    @POST("update_customer_services.php")
    Call<UpdateCustomerServicesResponse> createUpdateCustomerServicesRequest(@Field("param1") String param1, @Field("param2") String param2);

    /**
     * Three fields, param1 to param3, read into UpdateDeviceIdResponse.
     */
    @FormUrlEncoded
    @POST("update_device_id.php")
    Call<UpdateDeviceIdResponse> createUpdateDeviceIdRequest(@Field("param1") String param1, @Field("param2") String param2, @Field("param3") String param3);

    /**
     * Two fields, read into ChangePersonalPasswordResponse. The customer reset request below uses
     * the shared cancel class instead.
     */
    @FormUrlEncoded
    @POST("change_personal_password.php")
    Call<ChangePersonalPasswordResponse> createChangePersonalPasswordRequest(@Field("param1") String param1, @Field("param2") String param2);

    @FormUrlEncoded
    @POST("reset_customer_password.php")
    Call<CancelAdditionResponse> createResetPasswordRequest(@Field("param1") String param1);

    @FormUrlEncoded
    @POST("get_online_customers.php")
    Call<GetOnlineCustomersResponse> createGetOnlineCustomersRequest(@Field("param1") String param1, @Field("param2") String param2);

    /**
     * Twelve keys, param1 to param12. update_sales.php below sends only param1 to param10, and
     * both replies are read into AddSalesResponse.
     */
    @FormUrlEncoded
    @POST("add_sales.php")
    Call<AddSalesResponse> createAddSalesRequest(@Field("param1") String param1, @Field("param2") String param2, @Field("param3") String param3, @Field("param4") String param4, @Field("param5") String param5, @Field("param6") String param6, @Field("param7") String param7, @Field("param8") String param8, @Field("param9") String param9, @Field("param10") String param10, @Field("param11") String param11, @Field("param12") String param12);

    @FormUrlEncoded
    @POST("update_sales.php")
    Call<AddSalesResponse> createUpdateSalesRequest(@Field("param1") String param1, @Field("param2") String param2, @Field("param3") String param3, @Field("param4") String param4, @Field("param5") String param5, @Field("param6") String param6, @Field("param7") String param7, @Field("param8") String param8, @Field("param9") String param9, @Field("param10") String param10);

    @FormUrlEncoded
    @POST("get_sales_reports.php")
    Call<GetSalesReportsResponse> createGetSalesReportsRequest(@Field("param1") String param1, @Field("param2") String param2);

    /**
     * This request and the two below each send a single param1 field, but each reads its reply
     * into a different class.
     */
    @FormUrlEncoded
    @POST("get_all_customers_profile.php")
    Call<GetAllCustomersProfileResponse> createGetAllCustomersProfileRequest(@Field("param1") String param1);

    @FormUrlEncoded
    @POST("get_all_personel_yonetimi.php")
    Call<GetPersonelListResponse> createGetAllPersonelListRequest(@Field("param1") String param1);

    @FormUrlEncoded
    @POST("get_all_customers.php")
    Call<GetAllCustomersResponse> createGetAllCustomersRequest(@Field("param1") String param1);

    /**
     * Two fields, read into GetExpensesResponse. The expense-type list below needs only one field.
     */
    @FormUrlEncoded
    @POST("get_expenses.php")
    Call<GetExpensesResponse> createGetExpenseListRequest(@Field("param1") String param1, @Field("param2") String param2);

    @FormUrlEncoded
    @POST("get_expense_type_list.php")
    Call<GetExpenseTypeListResponse> createGetExpenseTypeListRequest(@Field("param1") String param1);

    /**
     * Five fields, param1 to param5, read into AddExpenseResponse.
     */
    @FormUrlEncoded
    @POST("add_expense.php")
    Call<AddExpenseResponse> createAddExpenseRequest(@Field("param1") String param1, @Field("param2") String param2, @Field("param3") String param3, @Field("param4") String param4, @Field("param5") String param5);

    @FormUrlEncoded
    @POST("get_revenue_report.php")
    Call<GetRevenueReportsResponse> createGetRevenueReportsRequest(@Field("param1") String param1, @Field("param2") String param2);

    /**
     * Posts to get_expense_report.php but reads the reply as GetRevenueOutcomeReportsResponse. The
     * revenue request just above sends the same two keys to a different script and class.
     */
    @FormUrlEncoded
    @POST("get_expense_report.php")
    Call<GetRevenueOutcomeReportsResponse> createGetRevenueOutcomeReportsRequest(@Field("param1") String param1, @Field("param2") String param2);

    @FormUrlEncoded
    @POST("init_scr.php")
    Call<InitScrResponse> createInitScrRequest(@Field("param1") String param1);

    @FormUrlEncoded
    @POST("update_treat_status.php")
    Call<UpdateTreatStatusResponse> createUpdateTreatStatusRequest(@Field("param1") String param1, @Field("param2") String param2);

    @FormUrlEncoded
    @POST("add_bank_expense.php")
    Call<AddBankExpenseResponse> createAddBankExpenseRequest(@Field("param1") String param1, @Field("param2") String param2, @Field("param3") String param3, @Field("param4") String param4, @Field("param5") String param5);

    /**
     * Nine positional fields, param1 to param9, read into AddCaseCycleResponse.
     */
    @FormUrlEncoded
    @POST("add_case_cycle.php")
    Call<AddCaseCycleResponse> createAddCaseCycleRequest(@Field("param1") String param1, @Field("param2") String param2, @Field("param3") String param3, @Field("param4") String param4, @Field("param5") String param5, @Field("param6") String param6, @Field("param7") String param7, @Field("param8") String param8, @Field("param9") String param9);

    /**
     * Unlike every other form here, the keys are the literal names date and personel_id rather
     * than param numbers. Renaming the Java parameters changes nothing on the wire, while editing
     * the annotation strings changes the keys the server receives. The date is sent exactly as the
     * caller formatted it, after URL encoding.
     */
    @FormUrlEncoded
    @POST("get_hours.php")
    Call<GetServiceHourResponse> createGetHourListRequest(@Field("date") String date, @Field("personel_id") String personelId);

    /**
     * One field, read into CheckPassResponse.
     */
    @FormUrlEncoded
    @POST("check_pass.php")
    Call<CheckPassResponse> createPassCheckRequest(@Field("param1") String param1);

    /**
     * Bank list and bank transfer list are plain GETs with no parameters.
     */
    @GET("get_bank_list.php")
    Call<GetBankListResponse> createGetBankListRequest();

    @GET("get_bank_transfer_list.php")
    Call<GetBankTransferListResponse> createGetBankTransferListRequest();

    /**
     * Six fields, param1 to param6, read into AddBankTransferResponse.
     */
    @FormUrlEncoded
    @POST("add_bank_transfer.php")
    Call<AddBankTransferResponse> createAddBankTransferRequest(@Field("param1") String param1, @Field("param2") String param2, @Field("param3") String param3, @Field("param4") String param4, @Field("param5") String param5, @Field("param6") String param6);

    /**
     * One field, read into GetBalanceResponse. Each call queries the script anew.
     */
    @FormUrlEncoded
    @POST("get_now_balance.php")
    Call<GetBalanceResponse> createGetBalanceRequest(@Field("param1") String param1);

    /**
     * Three fields, param1 to param3. This is separate from the two-field get_reservation_list.php
     * request above, with its own reply class.
     */
    @FormUrlEncoded
    @POST("get_monthly_reservation_list.php")
    Call<GetMonthlyReservationListResponse> createGetMonthlyReservationListRequest(@Field("param1") String param1, @Field("param2") String param2, @Field("param3") String param3);

    @FormUrlEncoded
    @POST("search_product.php")
    Call<SearchProductResponse> createSearchProductRequest(@Field("param1") String param1);

    /**
     * Both menu lists are parameterless GETs, each with its own reply class.
     */
    @GET("get_reports_menu_list.php")
    Call<GetReportsMenuListResponse> createGetReportsMenuListRequest();

    @GET("get_management_menu_list.php")
    Call<GetManagementMenuList> createGetManagementMenuListRequest();

    @FormUrlEncoded
    @POST("update_customer_products.php")
    Call<UpdateCustomerProductsResponse> createUpdateCustomerProductsRequest(@Field("param1") String param1, @Field("param2") String param2);

    /**
     * Posts one field to get_all_products.php and reads the reply into GetStokListResponse.
     */
    @FormUrlEncoded
    @POST("get_all_products.php")
    Call<GetStokListResponse> createGetStokListRequest(@Field("param1") String param1);

    /**
     * This request and createAddStokRequest both post to new_product.php and share
     * AddStokResponce. The update sends an extra param6 key that the add leaves out. Because null
     * fields are omitted, passing null as the sixth argument produces a body with the same keys as
     * an add.
     */
    @FormUrlEncoded
    @POST("new_product.php")
    Call<AddStokResponce> createUpdateStokRequest(@Field("param1") String param1, @Field("param2") String param2, @Field("param3") String param3, @Field("param4") String param4, @Field("param5") String param5, @Field("param6") String param6);

    /**
     * Five fields, param1 to param5. This is the same key set as the update request above, minus
     * param6.
     */
    @FormUrlEncoded
    @POST("new_product.php")
    Call<AddStokResponce> createAddStokRequest(@Field("param1") String param1, @Field("param2") String param2, @Field("param3") String param3, @Field("param4") String param4, @Field("param5") String param5);

}
