package base.ui.common.model.core;

/** Base of the model stand-ins app.model.BaseModelStub and app.component.model.DefaultModelStub. */
public class BaseModel {
}
