/*
 * Holds 24 public, mutable ViewModelProvider2 slots, and nothing in the class assigns them, so
 * each stays null until outside code sets it. The suffixes run from 1 to 24 while
 * ViewModelProvider2 indices run from 0 to 23, and the fields are declared in string order (1, 10,
 * 11, …, 2, 20, …), so their declaration order does not follow the numbers.
 */
package app.component;

public final class ViewModelProviders implements x5.h_2, y5.a_2 {
    public ViewModelProvider2 viewModelProvider1;
    public ViewModelProvider2 viewModelProvider10;
    public ViewModelProvider2 viewModelProvider11;
    public ViewModelProvider2 viewModelProvider12;
    public ViewModelProvider2 viewModelProvider13;
    public ViewModelProvider2 viewModelProvider14;
    public ViewModelProvider2 viewModelProvider15;
    public ViewModelProvider2 viewModelProvider16;
    public ViewModelProvider2 viewModelProvider17;
    public ViewModelProvider2 viewModelProvider18;
    public ViewModelProvider2 viewModelProvider19;
    public ViewModelProvider2 viewModelProvider2;
    public ViewModelProvider2 viewModelProvider20;
    public ViewModelProvider2 viewModelProvider21;
    public ViewModelProvider2 viewModelProvider22;
    public ViewModelProvider2 viewModelProvider23;
    public ViewModelProvider2 viewModelProvider24;
    public ViewModelProvider2 viewModelProvider3;
    public ViewModelProvider2 viewModelProvider4;
    public ViewModelProvider2 viewModelProvider5;
    public ViewModelProvider2 viewModelProvider6;
    public ViewModelProvider2 viewModelProvider7;
    public ViewModelProvider2 viewModelProvider8;
    public ViewModelProvider2 viewModelProvider9;
}
