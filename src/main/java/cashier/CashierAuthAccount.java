package cashier;

/**
 * The account the cashier pays for, given by the app through CashierOptions (this app gives none).
 */
public interface CashierAuthAccount {
}
