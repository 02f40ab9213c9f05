package model;

/**
 * One monitor event on its way to BaseLoginCallback: the call-site item and its kind. For
 * statistics events type is 1 enter, 2 exit, 3 method call, 4 view click; for remote events 1
 * method callback, 2 exception.
 */
public class ReLoginListener {

    public int type;

    public ItemAdapter item;
}
