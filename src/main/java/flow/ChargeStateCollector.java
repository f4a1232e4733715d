package flow;

import app.flow.DataBinderHolder;

/**
 * The mapper holder under another name: ChargeStateCollector.mapper is DataBinderHolder.mapper.
 */
public class ChargeStateCollector extends DataBinderHolder {
}
