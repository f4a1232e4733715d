package cn.prirorel.netslsj;

/**
 * Declares no members, so nothing can be referenced through this class.
 */
public final class R$xml {
}
