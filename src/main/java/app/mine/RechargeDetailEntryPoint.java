/*
 * Empty interface that the recharge-detail fragment base casts its component to on first attach.
 */
package app.mine;

public interface RechargeDetailEntryPoint {
}
