package unnamed;

import java.io.IOException;

public class ExtendableMessage<M extends ExtendableMessage<M>>
    extends LiteMessage {

  public Extension extensions;

    @Override
  public void writeTo(CodedOutput output) throws IOException {
	  // Only extensions are written, in list order; a null list writes nothing.
	  final Extension r = extensions;
      if (r==null)
        return;
      for (int i = 0, l = r.size(); i < l; i++)
          r.get(i).writeTo(output);
  }

    @Override
  public final LiteMessage cloneMessage() throws CloneNotSupportedException {
    // Goes through clone(), so the extensions are copied as well.
    return (ExtendableMessage) clone();
  }

    /**
     * The sum of the extensions' sizes, as writeTo writes them.
     */
    @Override
  public int computeSerializedSize() {
      final Extension r = extensions;
      int size = 0;
      if (r!=null)
          for (int i = 0, l = r.size(); i < l; i++)
              size += r.get(i).computeSize();
      return size;
  }

	@Override
    public Object clone() throws CloneNotSupportedException {
      // Super's cloneMessage is called directly, which avoids recursing into this class's cloneMessage.
      ExtendableMessage clone = (ExtendableMessage) super.cloneMessage();
      FieldCopier.copyCachedField(this, clone);
      return clone;
    }

}
