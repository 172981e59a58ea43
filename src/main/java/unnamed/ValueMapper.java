/*
 * Returns the given MutableResponse, or a new one when the input is anything else or null, after
 * pointing its wrapper at source.
 */
package unnamed;

public final class ValueMapper extends BaseMapper implements Mapper {

	public Source source;

	@Override
	public final Object apply(Object original) {
		MutableResponse target;
		if (original instanceof MutableResponse)
			target = (MutableResponse) original;
		else
			target = null;
		if (target == null) {
			target = new MutableResponse();
		}
		target.wrapper = new SourceWrapper(source);
		return target;
	}

}
