<html>
<body>
<h1>Welcome</h1>
<p>${classname}</p>
</body>
</html>
